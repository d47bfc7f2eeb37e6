// Stand-in for ExoPlayer's Log.
package com.google.android.exoplayer2.util;

public final class Log {
    public static void a(String message, Throwable error) {
        android.util.Log.e("ExoPlayer", message, error);
    }
}
