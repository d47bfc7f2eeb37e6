// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (configstore.ParameterHandler): reads values from the caches.
package configstore;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final ConfigCacheClient activeCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultCache = new ConfigCacheClient();
    /** The container each active key was last read from. */
    public final Map<String, ConfigContainer> reads = new HashMap<>();

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        return cache.cachedContainer == null ? null : cache.cachedContainer.configsJson.optString(key, null);
    }

    public static ConfigContainer getConfigs(ConfigCacheClient cache) {
        return cache.cachedContainer;
    }

    /**
     * Only records the container for each key read, unlike the library, which runs its registered
     * listeners with it.
     */
    public void callListeners(ConfigContainer configs, String key) {
        if (configs != null) reads.put(key, configs);
    }
}
