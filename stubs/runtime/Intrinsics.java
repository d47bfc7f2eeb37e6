// Stand-in for Kotlin's Intrinsics parameter check (minified as runtime.Intrinsics).
package runtime;

public final class Intrinsics {
    public static void e(Object value, String parameter) {
        kc.g_2.e(value, parameter);
    }
}
