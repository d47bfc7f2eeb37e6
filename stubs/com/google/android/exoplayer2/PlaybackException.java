// Stand-in for ExoPlayer's PlaybackException; a is the error code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public final int a;

    public PlaybackException(int errorCode) {
        super("Playback error " + errorCode);
        a = errorCode;
    }
}
