// Stand-in for ExoPlayer's HandlerWrapper (minified name n6.m_2) over an android.os.Handler.
package n6;

import android.os.Handler;

public final class m_2 {
    public final Handler a;

    public m_2(Handler handler) {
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
