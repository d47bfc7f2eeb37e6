// Stand-in for a minified lambda (j4.k_2): the step after a remote config fetch that drops its result.
package j4;

import j8.h_2;
import j8.i_2;
import j8.l_2;

public final class k_2 implements h_2 {
    @Override
    public i_2 a(Object result) {
        return l_2.e(null);
    }
}
