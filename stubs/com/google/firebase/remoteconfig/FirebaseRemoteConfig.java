// Stand-in for FirebaseRemoteConfig: defaults, fetch and activation for the default app.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import configstore.ParameterHandler;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    static FirebaseRemoteConfig current;
    public final ParameterHandler parameterHandler = new ParameterHandler();
    final FirebaseApp firebaseApp;
    public final Executor executor = Runnable::run;
    /** The defaults store. */
    public final ConfigCacheClient defaultConfigsCache = parameterHandler.defaultCache;
    public final ConfigFetchHandler fetchHandler;

    FirebaseRemoteConfig(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
        fetchHandler = new ConfigFetchHandler(executor, new ConfigMetadataClient(firebaseApp.applicationContext.getSharedPreferences("frc_settings", 0)));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (current == null || current.firebaseApp != app) current = new FirebaseRemoteConfig(app);
        return current;
    }

    /** getString(String), as the app calls it. */
    public String b(String key) {
        return getString(key);
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        ParameterHandler h = parameterHandler;
        String v = ParameterHandler.getStringFromCache(h.activeCache, key);
        if (v != null) {
            h.callListeners(ParameterHandler.getConfigs(h.activeCache), key);
            return v;
        }
        v = ParameterHandler.getStringFromCache(h.defaultCache, key);
        return v == null ? "" : v;
    }

    /** Activates the fetched values. */
    public void activate() {
        if (fetchHandler.fetchedConfigsCache.cachedContainer != null) parameterHandler.activeCache.put(fetchHandler.fetchedConfigsCache.cachedContainer);
    }

    /** The step of fetch and of setDefaultsAsync that drops the fetched or stored result. */
    public static final class ForNullResult implements SuccessContinuation {
        @Override
        public Task then(Object result) {
            return Tasks.forResult(null);
        }
    }

    /** The step of fetchAndActivate that activates the fetched remote config once the fetch succeeded. */
    public static final class ActivateOnSuccess implements OnSuccessListener {
        final FirebaseRemoteConfig config;

        public ActivateOnSuccess(FirebaseRemoteConfig config) {
            this.config = config;
        }

        @Override
        public void onSuccess(Object result) {
            config.activate();
        }
    }
}
