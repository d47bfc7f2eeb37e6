// Stand-in for ExoPlayer's MediaItem (minified name n4.g1_2): the item's URI.
package n4;

public final class g1_2 {
    public final String a;

    private g1_2(String uri) {
        a = uri;
    }

    public static g1_2 c(String uri) {
        return new g1_2(uri);
    }
}
