// Stand-in for ExoPlayer's HandlerWrapper over an android.os.Handler.
package com.google.android.exoplayer2.util;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler a;

    public HandlerWrapper(Handler handler) {
        a = handler;
    }

    public boolean e(Runnable runnable) {
        return a.post(runnable);
    }

    public boolean i(int what) {
        return a.sendEmptyMessage(what);
    }

    public void g() {
        a.removeCallbacksAndMessages(null);
    }
}
