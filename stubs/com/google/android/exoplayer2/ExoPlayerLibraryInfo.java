// Stand-in for ExoPlayer's ExoPlayerLibraryInfo: b names the registered modules.
package com.google.android.exoplayer2;

public final class ExoPlayerLibraryInfo {
    public static String b = "goog.exo.core";
}
