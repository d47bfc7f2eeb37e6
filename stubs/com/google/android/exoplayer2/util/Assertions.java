// Stand-in for ExoPlayer's Assertions.
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // ExoPlayer throws NullPointerException here.
            throw new IllegalStateException();
        }
        return reference;
    }
}
