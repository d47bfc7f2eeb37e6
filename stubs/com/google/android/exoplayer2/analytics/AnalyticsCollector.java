// Stand-in for ExoPlayer's AnalyticsCollector: its handler and analytics listeners.
package com.google.android.exoplayer2.analytics;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector {
    public final HandlerWrapper h = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final ListenerSet<EventLogger> i = new ListenerSet<>();
}
