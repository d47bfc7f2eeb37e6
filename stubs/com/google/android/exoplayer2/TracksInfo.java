// Stand-in for ExoPlayer's TracksInfo: the track types of the current media.
package com.google.android.exoplayer2;

public final class TracksInfo {
    public static final TracksInfo EMPTY = new TracksInfo();
    private final int[] types;

    public TracksInfo(int... trackTypes) {
        types = trackTypes;
    }

    public boolean b(int trackType) {
        for (int type : types) {
            if (type == trackType) {
                return true;
            }
        }
        return false;
    }
}
