// Stand-in for Play services' Tasks (minified j8.l_2).
package j8;

public final class l_2 {
    /** A task already completed with r. */
    public static <T> i_2<T> e(T r) {
        i_2<T> t = new i_2<>();
        t.f(r, null);
        return t;
    }
}
