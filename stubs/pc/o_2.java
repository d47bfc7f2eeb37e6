// Stand-in for Kotlin's CharSequence extensions (minified name pc.o_2): D is lastIndexOf(char) with its defaults,
// handed on to kotlin-stdlib.
package pc;

import kotlin.text.StringsKt;

public final class o_2 {
    /** Mask bit 2 defaults startIndex to the last index; bit 4 defaults ignoreCase to false. */
    public static int D(CharSequence text, char c, int startIndex, int mask) {
        int from = (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex;
        return StringsKt.lastIndexOf(text, c, from, false);
    }
}
