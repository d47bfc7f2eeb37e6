// Stand-in for Firebase Remote Config's ConfigFetchHandler: the fetched cache, its executor and settings.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.frcMetadata = frcMetadata;
    }

    /** The step of fetch that fetches the parameters unless the cached fetch is recent enough. */
    public static final class FetchIfCacheExpiredAndNotThrottled implements Continuation {
        final ConfigFetchHandler handler;
        final long minimumIntervalSeconds;

        public FetchIfCacheExpiredAndNotThrottled(ConfigFetchHandler handler, long minimumIntervalSeconds) {
            this.handler = handler;
            this.minimumIntervalSeconds = minimumIntervalSeconds;
        }

        /** task holds the last fetched container; the parameters come from the JSON file named by telnovia.remoteconfig. */
        @Override
        public Task then(Task task) throws Exception {
            ConfigContainer last = (ConfigContainer) task.getResult();
            long now = System.currentTimeMillis();
            if (last != null && now - last.fetchTime.getTime() < minimumIntervalSeconds * 1000) return task;
            String json = new String(Files.readAllBytes(Paths.get(System.getProperty("telnovia.remoteconfig"))), StandardCharsets.UTF_8);
            return handler.fetchedConfigsCache.put(new ConfigContainer(new JSONObject(json), new Date(now), new JSONArray(), new JSONObject()));
        }
    }
}
