// Stand-in for ExoPlayer's ExoPlayerImplInternal (minified name n4.v0_2): the playback thread; message 7 releases it.
package n4;

import android.os.Handler;
import android.os.HandlerThread;

import n6.m_2;

public final class v0_2 {
    public volatile boolean M;
    public final HandlerThread i = new HandlerThread("ExoPlayer:Playback");
    public final m_2 h;
    public final long I = 500;

    v0_2(Runnable onRelease) {
        i.setDaemon(true);
        i.start();
        h = new m_2(new Handler(i.getLooper(), message -> {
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
                return;
            }
            left = end - System.currentTimeMillis();
        }
    }
}
