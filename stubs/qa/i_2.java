// Stand-in for Firebase Realtime Database's QueryParams (minified qa.i_2): index and range bounds of a query.
package qa;

import ta.n_2;
import ta.p_2;

public final class i_2 {
    public static final i_2 h = new i_2();
    /** Start and end bounds with their key names. */
    public n_2 c, e;
    public String d, f;
    /** Child index; null orders by key. */
    public p_2 g;

    public i_2 a() {
        i_2 p = new i_2();
        p.c = c;
        p.d = d;
        p.e = e;
        p.f = f;
        p.g = g;
        return p;
    }

    public boolean g() {
        return c != null;
    }

    public boolean e() {
        return e != null;
    }
}
