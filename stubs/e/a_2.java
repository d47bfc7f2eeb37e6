// Stand-in for a minified merged class (e.a_2): a string-length accumulator.
package e;

public final class a_2 {
    /** Adds the length of s (as StringBuilder would append it) to n. */
    public static int a(String s, int n) {
        return String.valueOf(s).length() + n;
    }
}
