// Stand-in for ExoPlayer's PlayerControlView: only its VisibilityListener.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {
    public interface VisibilityListener {
        void o();
    }
}
