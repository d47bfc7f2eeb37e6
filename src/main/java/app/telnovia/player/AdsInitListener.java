package app.telnovia.player;

import u6.c_2;

/**
 * Initialization status is ignored. Ad loading does not wait for it.
 */
public final class AdsInitListener implements c_2 {
    public final void a(u6.b_2 status) {
    }
}
