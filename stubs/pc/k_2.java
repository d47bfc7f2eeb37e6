// Stand-in for Kotlin's String extensions (minified name pc.k_2): u is startsWith, handed on to kotlin-stdlib.
package pc;

import kotlin.text.StringsKt;

public final class k_2 {
    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
