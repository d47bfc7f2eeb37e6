package app.telnovia;

import com.google.firebase.remoteconfig.internal.a_2;

import j4.k_2;

import j8.d_2;
import j8.i_2;

import n4.k0_2;

import pb.b_2;

import qb.f_2;

/**
 * Keeps the instance passed from AdilConfig so the follow-up fetch targets the same remote config.
 */
public final class ConfigFetchListener implements d_2<Void> {
    public final b_2 remoteConfig;

    public ConfigFetchListener(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    // After the first fetch succeeds, fetch again using the stored minimum fetch interval
    @Override
    public final void c(i_2<Void> task) {
        // If the first task failed, nothing further is fetched.
        if (task.n()) {
            b_2 remoteConfig = this.remoteConfig;
            a_2 fetchHandler = remoteConfig.f;
            // Falls back to a_2.i when no interval has been stored yet.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", a_2.i);
            fetchHandler.e.b().h(fetchHandler.c, new f_2(fetchHandler, minimumFetchInterval)).o(new k_2()).p(remoteConfig.b, new k0_2(remoteConfig));
        }
    }
}
