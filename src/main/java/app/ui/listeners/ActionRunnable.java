package app.ui.listeners;

import app.telnovia.ui.IptvFragment;

/**
 * Wraps a jc.a_2 as a Runnable. run() invokes k() and drops its return value.
 */
public final class ActionRunnable implements Runnable {
    public final jc.a_2 action;

    public ActionRunnable(jc.a_2 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        jc.a_2 function = this.action;
        int stable = IptvFragment.stable;
        kc.g_2.e(function, "$tmp0");
        function.k();
    }
}
