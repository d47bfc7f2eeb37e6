// Stand-in for ExoPlayer's ExoPlayer.Builder (minified name n4.z_2).
package n4;

import android.content.Context;

import k6.f_2;
import p5.n_2;

public final class z_2 {
    private final Context context;
    private n_2 mediaSourceFactory;
    private f_2 trackSelector;

    public z_2(Context context) {
        this.context = context;
    }

    public z_2 b(n_2 factory) {
        mediaSourceFactory = factory;
        return this;
    }

    public z_2 c(f_2 selector) {
        trackSelector = selector;
        return this;
    }

    public f2_2 a() {
        return new f2_2(context, mediaSourceFactory, trackSelector);
    }
}
