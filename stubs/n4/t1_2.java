// Stand-in for ExoPlayer's PlaybackInfo (minified name n4.t1_2): state, loading item and positions.
package n4;

import com.google.android.exoplayer2.MediaItem;

public final class t1_2 {
    public final int e;
    public final MediaItem b;
    public final boolean g;
    public long q;
    public long r;
    public long s;

    t1_2(int playbackState, MediaItem loadingItem, long positionMs) {
        e = playbackState;
        b = loadingItem;
        g = playbackState == 2;
        s = positionMs;
        q = positionMs;
    }

    public t1_2 f(int playbackState) {
        t1_2 copy = new t1_2(playbackState, b, s);
        copy.q = q;
        copy.r = r;
        return copy;
    }

    public t1_2 a(MediaItem loadingItem) {
        t1_2 copy = new t1_2(e, loadingItem, s);
        copy.q = q;
        copy.r = r;
        return copy;
    }
}
