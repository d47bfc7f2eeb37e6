// Stand-in for ExoPlayer's SimpleExoPlayer (minified name n4.f2_2): the player the app holds, over r0_2.
package n4;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Collections;
import java.util.List;

import k6.f_2;
import o4.m0_2;
import p5.n_2;

public final class f2_2 implements v1_2 {
    public final m0_2 h = new m0_2();
    public final r0_2 d;
    public final n4.b_2 i = new n4.b_2();
    public final n4.d_2 j;
    public final i2_2 k;
    public AudioTrack o;
    public Surface q;
    /** The surface holder of the PlayerView showing this player. */
    public SurfaceHolder x;
    public List C = Collections.emptyList();
    public boolean F;

    f2_2(Context context, n_2 mediaSourceFactory, f_2 trackSelector) {
        d = new r0_2(mediaSourceFactory, trackSelector, h);
        j = new n4.d_2(context, this);
        k = new i2_2(context);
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

    public void a(g1_2 mediaItem) {
        d.item = mediaItem;
    }

    public void d() {
        d.prepare();
    }

    public void r(boolean playWhenReady) {
        d.seek(d.index, d.position());
        d.playWhenReady = playWhenReady;
        j.e(d.E.e, playWhenReady);
    }

    public void u(v1_2.d_2 listener) {
        d.Y(listener);
    }

    public void Z(n6.j_2 analyticsListener) {
        h.i.e(analyticsListener);
    }

    /** setAudioAttributes(DEFAULT, handleAudioFocus = true). */
    public void f0() {
        j.handleAudioFocus = true;
    }

    public void h0(f_2.c_2 parameters) {
        d.e_4.e.set(parameters);
    }
}
