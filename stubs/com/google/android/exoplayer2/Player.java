// Stand-in for ExoPlayer's Player interface and its listener types.
package com.google.android.exoplayer2;

public interface Player {
    void g(int mediaItemIndex, long positionMs);

    int A();

    /** Player.Commands. */
    final class Commands {
    }

    /** Player.Events. */
    final class Events {
    }

    /** Player.PositionInfo. */
    final class PositionInfo {
    }

    /** Player.EventListener: the callbacks the player makes. */
    interface EventListener {
        default void B(int playbackState) {
        }

        default void R(int playbackState, boolean playWhenReady) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onTracksInfoChanged(TracksInfo tracksInfo) {
        }

        default void b() {
        }

        default void u(boolean isLoading) {
        }
    }

    /** Player.Listener. */
    interface Listener extends EventListener {
    }
}
