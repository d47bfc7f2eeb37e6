// Stand-in for the YouTube Player API's YouTubePlayer: records the loaded video and reports it to the state listener.
package com.google.android.youtube.player;

/**
 * Plays nothing; it only records the video.
 */
public final class YouTubePlayer {
    public String video;
    public PlayerStateChangeListener stateListener;

    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    /**
     * Calls back at once, unlike the real player, and never reports the video starting.
     */
    public void loadVideo(String videoId) {
        if (videoId == null || videoId.isEmpty()) {
            stateListener.onError(ErrorReason.NOT_PLAYABLE);
            return;
        }
        video = videoId;
        stateListener.onLoading();
        stateListener.onLoaded(videoId);
    }

    public interface Provider {
        void initialize(String key, OnInitializedListener listener);
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    public interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    public enum ErrorReason {
        NOT_PLAYABLE
    }
}
