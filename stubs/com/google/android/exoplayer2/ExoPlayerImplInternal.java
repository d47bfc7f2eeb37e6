// Stand-in for ExoPlayer's ExoPlayerImplInternal: the playback thread; message 7 releases it.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.exoplayer2.util.HandlerWrapper;

import n4.s0_2;

/**
 * Uses the main looper; ExoPlayer checks the player's own application looper.
 */
public final class ExoPlayerImplInternal {
    public volatile boolean M;
    public final HandlerThread i = new HandlerThread("ExoPlayer:Playback");
    public final HandlerWrapper h;
    public final long I = 500;

    ExoPlayerImplInternal(Runnable onRelease) {
        i.setDaemon(true);
        i.start();
        h = new HandlerWrapper(new Handler(i.getLooper(), message -> {
            // Any message releases here; ExoPlayer's releases only on MSG_RELEASE.
            onRelease.run();
            synchronized (this) {
                M = true;
                notifyAll();
            }
            i.quit();
            return true;
        }));
    }

    /** Waits until the condition holds or the timeout passes. */
    public synchronized void f0(s0_2 condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long left = timeoutMs;
        while (!condition.getAsBoolean() && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Returns on interrupt; ExoPlayer's keeps waiting and re-interrupts when done.
                return;
            }
            left = end - System.currentTimeMillis();
        }
    }
}
