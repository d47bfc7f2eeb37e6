// Stand-in for ExoPlayer's ExoPlayerImpl: opens the media item over HTTP on a
// loader thread and reports buffering, ready or an error to its listeners on the main thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class ExoPlayerImpl {
    /** Players created in this process. */
    public static int H;
    public final DefaultTrackSelector trackSelector;
    public final ExoPlayerImplInternal h;
    public final ListenerSet<Player.EventListener> i = new ListenerSet<>();
    public final HandlerWrapper f = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final AnalyticsCollector o;
    /** The bandwidth meter's event listeners. */
    public final ListenerSet<AnalyticsCollector> q = new ListenerSet<>();
    public PlaybackInfo E = new PlaybackInfo(1, null, 0);
    private final DefaultMediaSourceFactory mediaSourceFactory;
    public MediaItem item;
    public boolean playWhenReady;
    public int index;
    private long readyAt;
    private volatile int generation;
    private volatile DefaultHttpDataSource source;

    public ExoPlayerImpl(DefaultMediaSourceFactory mediaSourceFactory, DefaultTrackSelector trackSelector, AnalyticsCollector analyticsCollector) {
        H++;
        this.mediaSourceFactory = mediaSourceFactory;
        this.trackSelector = trackSelector;
        o = analyticsCollector;
        q.e(analyticsCollector);
        h = new ExoPlayerImplInternal(this::close);
    }

    public void Y(Player.EventListener listener) {
        i.e(listener);
    }

    /** Stops loading; a non-null error is reported to the listeners. */
    public void k0(ExoPlaybackException error) {
        close();
        report(1, error, null);
    }

    /** Opens the item's URL on a loader thread; an empty item stays idle. */
    public void prepare() {
        if (item == null || item.a.isEmpty()) {
            return;
        }
        close();
        int run = generation;
        String url = item.a;
        E = E.a(item);
        report(2, null, null);
        // In this stub prepare only opens the URL and checks the response status, so ready means
        // the server answered with a 2xx status; nothing is buffered or decoded as the real player
        // would.
        new Thread(() -> {
            DefaultHttpDataSource opened = mediaSourceFactory.dataSourceFactory.createDataSource();
            int error = 0;
            String type = null;
            try {
                error = opened.open(url) / 100 == 2 ? 0 : 2004;
                type = opened.connection.getContentType();
            } catch (IOException e) {
                error = 2001;
            }
            if (run == generation) {
                source = opened;
            } else {
                opened.close();
            }
            int code = error;
            String contentType = type;
            f.e(() -> {
                if (run == generation) {
                    report(code == 0 ? 3 : 1, code == 0 ? null : new ExoPlaybackException(code), contentType);
                }
            });
        }, "ExoPlayer:Loader").start();
    }

    /** Ends the current load: its connection closes and its result is dropped. */
    private void close() {
        generation++;
        DefaultHttpDataSource opened = source;
        source = null;
        if (opened != null) {
            opened.close();
        }
    }

    public void seek(int mediaItemIndex, long positionMs) {
        index = mediaItemIndex;
        E.s = positionMs == -9223372036854775807L ? 0 : positionMs;
        readyAt = SystemClock.elapsedRealtime();
    }

    public long position() {
        // The position here is counted from wall-clock time since ready while playWhenReady is
        // set, not from any media actually played.
        return E.e == 3 && playWhenReady ? E.s + SystemClock.elapsedRealtime() - readyAt : E.s;
    }

    /** On ready, the content type gives the one track the stream is known to have. */
    private void report(int state, ExoPlaybackException error, String contentType) {
        E = E.f(state);
        if (state == 3) {
            readyAt = SystemClock.elapsedRealtime();
            String type = contentType == null ? "" : contentType;
            // The one track is guessed from the response's Content-Type alone, whereas the real
            // player reads track formats from the media itself.
            int trackType = type.startsWith("video/") ? 2 : type.startsWith("audio/") ? 1 : type.startsWith("text/") ? 3 : 0;
            this.trackSelector.currentMappedTrackInfo = new MappingTrackSelector.MappedTrackInfo(new int[] {trackType}, new TrackGroupArray[] {trackType == 0 ? new TrackGroupArray() : new TrackGroupArray(new String[] {type})});
            TracksInfo tracks = new TracksInfo(trackType);
            i.b(2, listener -> listener.onTracksInfoChanged(tracks));
        }
        i.b(4, listener -> {
            listener.B(state);
            listener.R(state, playWhenReady);
        });
        if (error != null) {
            i.b(10, listener -> listener.onPlayerError(error));
        }
        i.a();
        o.i.b(4, logger -> logger.logd("state " + state + (error == null ? "" : ", error " + error.errorCode)));
        o.i.a();
    }
}
