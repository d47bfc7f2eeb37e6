// Stand-in for ExoPlayer's PlaybackException: errorCode is the error code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(int errorCode) {
        super("Playback error " + errorCode);
        this.errorCode = errorCode;
    }
}
