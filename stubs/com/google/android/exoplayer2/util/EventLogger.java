// Stand-in for ExoPlayer's EventLogger: logs the player's state changes.
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import android.util.Log;

public final class EventLogger {
    public EventLogger(DefaultTrackSelector trackSelector) {
    }

    public void logd(String event) {
        Log.d("EventLogger", event);
    }
}
