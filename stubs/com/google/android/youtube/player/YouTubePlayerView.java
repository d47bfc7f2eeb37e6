// Stand-in for the YouTube Player API's YouTubePlayerView: initialize hands over a player, or the failure a test queued,
// posted to the main looper as the real player service answers later.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    /** Set by tests only: the next initialize fails with this result. */
    public static YouTubeInitializationResult nextFailure;

    public String key;
    public YouTubePlayer player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String key, YouTubePlayer.OnInitializedListener listener) {
        this.key = key;
        YouTubeInitializationResult failure = nextFailure;
        nextFailure = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onInitializationFailure(this, failure);
            } else {
                player = new YouTubePlayer();
                listener.onInitializationSuccess(this, player, false);
            }
        });
    }
}
