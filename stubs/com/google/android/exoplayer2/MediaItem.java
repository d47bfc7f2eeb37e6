// Stand-in for ExoPlayer's MediaItem: the item's URI.
package com.google.android.exoplayer2;

public final class MediaItem {
    public final String a;

    private MediaItem(String uri) {
        a = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
