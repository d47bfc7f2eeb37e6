// Stand-in for ExoPlayer's PlayerControlView (minified name b_2): only its VisibilityListener (d_2).
package com.google.android.exoplayer2.ui;

public final class b_2 {
    public interface d_2 {
        void o();
    }
}
