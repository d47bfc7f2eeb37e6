// Stand-in for Firebase Realtime Database's EmptyNode (minified ta.g_2).
package ta;

public final class g_2 extends n_2 {
    public static final g_2 e = new g_2();

    g_2() {
        super(null);
    }
}
