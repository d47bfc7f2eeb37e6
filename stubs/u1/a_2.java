// Stand-in for androidx.tracing's Trace (minified name u1.a_2): a() tells whether tracing is on.
package u1;

public final class a_2 {
    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
