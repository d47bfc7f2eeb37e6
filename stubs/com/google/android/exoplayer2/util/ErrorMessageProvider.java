// Stand-in for ExoPlayer's ErrorMessageProvider; PlayerView keeps the app's one.
package com.google.android.exoplayer2.util;

public interface ErrorMessageProvider<T> {
}
