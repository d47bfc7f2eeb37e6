// Stand-in for Firebase Realtime Database's DatabaseReference (minified ga.d_2).
package ga;

import la.k_2;
import la.w_2;

public final class d_2 {
    public final w_2 a;
    public final k_2 b;

    public d_2(w_2 a, k_2 b) {
        this.a = a;
        this.b = b;
    }

    public d_2 d(String child) {
        return new d_2(a, b.b(child));
    }
}
