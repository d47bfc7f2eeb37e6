package app.ui.listeners;

import app.telnovia.ui.IptvFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function0 as a Runnable. run() invokes it and drops its return value.
 */
public final class ActionRunnable implements Runnable {
    public final Function0<?> action;

    public ActionRunnable(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Function0<?> function = this.action;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke();
    }
}
