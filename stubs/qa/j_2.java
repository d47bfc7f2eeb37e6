// Stand-in for Firebase Realtime Database's QuerySpec (minified qa.j_2): a path with its query parameters.
package qa;

import la.k_2;

public final class j_2 {
    public final k_2 a;
    public final i_2 c;

    public j_2(k_2 a, i_2 c) {
        this.a = a;
        this.c = c;
    }

    public static j_2 a(k_2 path) {
        return new j_2(path, i_2.h);
    }

    /** Default: no index and no bounds. */
    public boolean b() {
        return c.g == null && c.c == null && c.e == null;
    }
}
