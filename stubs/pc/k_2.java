// Stand-in for Kotlin's String extensions (minified name pc.k_2): u is startsWith.
package pc;

public final class k_2 {
    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
