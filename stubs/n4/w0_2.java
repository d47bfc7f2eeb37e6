// Stand-in for ExoPlayer's ExoPlayerLibraryInfo (minified name n4.w0_2): b names the registered modules.
package n4;

public final class w0_2 {
    public static String b = "goog.exo.core";
}
