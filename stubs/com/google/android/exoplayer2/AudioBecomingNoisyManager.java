// Stand-in for ExoPlayer's AudioBecomingNoisyManager ; a() disables it.
package com.google.android.exoplayer2;

public final class AudioBecomingNoisyManager {
    public boolean enabled;

    public void a() {
        enabled = false;
    }
}
