// Stand-in for a minified merged class (e.a_2): the step that drops a fetch's result, and a string-length accumulator.
package e;

import j8.h_2;
import j8.i_2;
import j8.l_2;

public final class a_2 implements h_2 {
    public a_2(int lambdaCase) {
    }

    @Override
    public i_2 a(Object result) {
        return l_2.e(null);
    }

    /** Adds the length of s (as StringBuilder would append it) to n. */
    public static int a(String s, int n) {
        return String.valueOf(s).length() + n;
    }
}
