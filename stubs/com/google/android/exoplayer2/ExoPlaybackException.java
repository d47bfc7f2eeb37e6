// Stand-in for ExoPlayer's ExoPlaybackException.
package com.google.android.exoplayer2;

/**
 * Holds only an error code; ExoPlayer's exception also records an error type and renderer details.
 */
public final class ExoPlaybackException extends PlaybackException {
    public ExoPlaybackException(int errorCode) {
        super(errorCode);
    }
}
