// Stand-in for ExoPlayer's SimpleExoPlayer: the player the app holds, over ExoPlayerImpl.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.EventLogger;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class SimpleExoPlayer implements Player {
    public final AnalyticsCollector h = new AnalyticsCollector();
    public final ExoPlayerImpl d;
    public final AudioBecomingNoisyManager i = new AudioBecomingNoisyManager();
    public final AudioFocusManager j;
    public final StreamVolumeManager k;
    public AudioTrack o;
    public Surface q;
    /** The surface holder of the PlayerView showing this player. */
    public SurfaceHolder x;
    public List C = Collections.emptyList();
    public boolean F;

    SimpleExoPlayer(Context context, DefaultMediaSourceFactory mediaSourceFactory, DefaultTrackSelector trackSelector) {
        d = new ExoPlayerImpl(mediaSourceFactory, trackSelector, h);
        j = new AudioFocusManager(context, this);
        k = new StreamVolumeManager(context);
    }

    public void k0() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void d0() {
        x = null;
    }

    public boolean h() {
        return d.playWhenReady;
    }

    public int A() {
        return d.index;
    }

    public long t() {
        return R();
    }

    public long R() {
        return d.position();
    }

    public void g(int mediaItemIndex, long positionMs) {
        d.seek(mediaItemIndex, positionMs);
    }

    public void a(MediaItem mediaItem) {
        d.item = mediaItem;
    }

    public void d() {
        d.prepare();
    }

    public void r(boolean playWhenReady) {
        // Seeks to the current position first, which ExoPlayer's setPlayWhenReady does not.
        d.seek(d.index, d.position());
        d.playWhenReady = playWhenReady;
        j.e(d.E.e, playWhenReady);
    }

    public void u(Player.Listener listener) {
        d.Y(listener);
    }

    public void Z(EventLogger analyticsListener) {
        h.i.e(analyticsListener);
    }

    /** setAudioAttributes(DEFAULT, handleAudioFocus = true). */
    public void f0() {
        // Only sets the flag; ExoPlayer's also hands the attributes to the renderers and focus
        // manager.
        j.handleAudioFocus = true;
    }

    public void h0(DefaultTrackSelector.Parameters parameters) {
        d.trackSelector.parametersReference.set(parameters);
    }
}
