/*
 * Completion handler for the start-up Remote Config fetch. On success it starts a second fetch
 * through the same fetch handler, using the minimum fetch interval kept in the handler's metadata,
 * and activates the fetched values once that second fetch succeeds. A failed first fetch ends the
 * chain without a second fetch or activation.
 */
package app.telnovia;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class ConfigFetchListener implements OnCompleteListener<Void> {
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigFetchListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    // After the first fetch succeeds, fetch again using the stored minimum fetch interval
    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig = this.remoteConfig;
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Falls back to ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when no interval has been stored yet.
            long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // ActivateOnSuccess runs on the Remote Config executor, and only after the second
            // fetch task succeeds; a failed second fetch skips it.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new ConfigFetchHandler.FetchIfCacheExpiredAndNotThrottled(fetchHandler, minimumFetchInterval)).onSuccessTask(new FirebaseRemoteConfig.ForNullResult()).addOnSuccessListener(remoteConfig.executor, new FirebaseRemoteConfig.ActivateOnSuccess(remoteConfig));
        }
    }
}
