// Stand-in for ExoPlayer's Assertions (minified name n6.a_2).
package n6;

public final class a_2 {
    public static <T> T e(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
