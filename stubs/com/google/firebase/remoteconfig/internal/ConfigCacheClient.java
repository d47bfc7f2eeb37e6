// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Keeps the container only in memory, unlike the library, which also stores it in a file.
 */
public final class ConfigCacheClient {
    public ConfigContainer cachedContainer;

    public Task<ConfigContainer> get() {
        return Tasks.forResult(cachedContainer);
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        cachedContainer = container;
        return Tasks.forResult(container);
    }
}
