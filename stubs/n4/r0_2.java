// Stand-in for ExoPlayer's ExoPlayerImpl (minified name n4.r0_2): opens the media item over HTTP on a
// loader thread and reports buffering, ready or an error to its listeners on the main thread.
package n4;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import k6.f_2;
import k6.i_2;
import m6.q_2;
import n6.m_2;
import o4.m0_2;
import p5.n_2;
import p5.y0_2;

public final class r0_2 {
    /** Players created in this process. */
    public static int H;
    public final f_2 e_4;
    public final v0_2 h;
    public final n6.p_2<v1_2.b_2> i = new n6.p_2<>();
    public final m_2 f = new m_2(new Handler(Looper.getMainLooper()));
    public final m0_2 o;
    /** The bandwidth meter's event listeners. */
    public final n6.p_2<m0_2> q = new n6.p_2<>();
    public t1_2 E = new t1_2(1, null, 0);
    private final n_2 mediaSourceFactory;
    g1_2 item;
    boolean playWhenReady;
    int index;
    private long readyAt;
    private volatile int generation;
    private volatile q_2 source;

    r0_2(n_2 mediaSourceFactory, f_2 trackSelector, m0_2 analyticsCollector) {
        H++;
        this.mediaSourceFactory = mediaSourceFactory;
        e_4 = trackSelector;
        o = analyticsCollector;
        q.e(analyticsCollector);
        h = new v0_2(this::close);
    }

    public void Y(v1_2.b_2 listener) {
        i.e(listener);
    }

    /** Stops loading; a non-null error is reported to the listeners. */
    public void k0(p_2 error) {
        close();
        report(1, error, null);
    }

    /** Opens the item's URL on a loader thread; an empty item stays idle. */
    void prepare() {
        if (item == null || item.a.isEmpty()) {
            return;
        }
        close();
        int run = generation;
        String url = item.a;
        E = E.a(item);
        report(2, null, null);
        new Thread(() -> {
            q_2 opened = mediaSourceFactory.a.a();
            int error = 0;
            String type = null;
            try {
                error = opened.a(url) / 100 == 2 ? 0 : 2004;
                type = opened.c.getContentType();
            } catch (IOException e) {
                error = 2001;
            }
            if (run == generation) {
                source = opened;
            } else {
                opened.b();
            }
            int code = error;
            String contentType = type;
            f.e(() -> {
                if (run == generation) {
                    report(code == 0 ? 3 : 1, code == 0 ? null : new p_2(code), contentType);
                }
            });
        }, "ExoPlayer:Loader").start();
    }

    /** Ends the current load: its connection closes and its result is dropped. */
    private void close() {
        generation++;
        q_2 opened = source;
        source = null;
        if (opened != null) {
            opened.b();
        }
    }

    void seek(int mediaItemIndex, long positionMs) {
        index = mediaItemIndex;
        E.s = positionMs == -9223372036854775807L ? 0 : positionMs;
        readyAt = SystemClock.elapsedRealtime();
    }

    long position() {
        return E.e == 3 && playWhenReady ? E.s + SystemClock.elapsedRealtime() - readyAt : E.s;
    }

    /** On ready, the content type gives the one track the stream is known to have. */
    private void report(int state, p_2 error, String contentType) {
        E = E.f(state);
        if (state == 3) {
            readyAt = SystemClock.elapsedRealtime();
            String type = contentType == null ? "" : contentType;
            int trackType = type.startsWith("video/") ? 2 : type.startsWith("audio/") ? 1 : type.startsWith("text/") ? 3 : 0;
            e_4.c = new i_2.a_2(new int[] {trackType}, new y0_2[] {trackType == 0 ? new y0_2() : new y0_2(new String[] {type})});
            p2_2 tracks = new p2_2(trackType);
            i.b(2, listener -> listener.w(tracks));
        }
        i.b(4, listener -> {
            listener.B(state);
            listener.R(state, playWhenReady);
        });
        if (error != null) {
            i.b(10, listener -> listener.J(error));
        }
        i.a();
        o.i.b(4, logger -> logger.a("state " + state + (error == null ? "" : ", error " + error.a)));
        o.i.a();
    }
}
