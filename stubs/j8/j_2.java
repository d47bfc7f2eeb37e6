// Stand-in for Play services' TaskCompletionSource (minified j8.j_2): owns the task its producer completes.
package j8;

public final class j_2<T> {
    public final i_2<T> a = new i_2<>();
}
