// Stand-in for Firebase Remote Config's ConfigCacheClient (minified qb.c_2): holds one config container.
package qb;

import j8.i_2;
import j8.l_2;

public final class c_2 {
    public e_2 a;

    public i_2<e_2> b() {
        return l_2.e(a);
    }

    public i_2<e_2> c(e_2 container) {
        a = container;
        return l_2.e(container);
    }
}
