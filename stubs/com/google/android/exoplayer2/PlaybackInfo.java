// Stand-in for ExoPlayer's PlaybackInfo: state, loading item and positions.
package com.google.android.exoplayer2;

public final class PlaybackInfo {
    public final int e;
    public final MediaItem b;
    public final boolean g;
    public long q;
    public long r;
    public long s;

    PlaybackInfo(int playbackState, MediaItem loadingItem, long positionMs) {
        e = playbackState;
        b = loadingItem;
        // Derived from state 2 here; ExoPlayer's isLoading is set separately.
        g = playbackState == 2;
        s = positionMs;
        q = positionMs;
    }

    public PlaybackInfo f(int playbackState) {
        PlaybackInfo copy = new PlaybackInfo(playbackState, b, s);
        copy.q = q;
        copy.r = r;
        return copy;
    }

    public PlaybackInfo a(MediaItem loadingItem) {
        PlaybackInfo copy = new PlaybackInfo(e, loadingItem, s);
        copy.q = q;
        copy.r = r;
        return copy;
    }
}
