// Stand-in for Kotlin's Intrinsics null checks (minified name kc.g_2), handing on to kotlin-stdlib's Intrinsics.
package kc;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
