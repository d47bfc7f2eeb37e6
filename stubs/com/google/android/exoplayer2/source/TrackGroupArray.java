// Stand-in for ExoPlayer's TrackGroupArray: a groups, each a list of track labels.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public final int a;
    public final String[][] b;

    public TrackGroupArray(String[]... groups) {
        a = groups.length;
        b = groups;
    }
}
