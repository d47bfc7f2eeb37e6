// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (configstore.ParameterHandler): reads values from the caches.
package configstore;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import qb.c_2;
import qb.e_2;

public final class ParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final c_2 activeCache = new c_2();
    public final c_2 defaultCache = new c_2();
    /** The container each active key was last read from. */
    public final Map<String, e_2> reads = new HashMap<>();

    public static String getStringFromCache(c_2 cache, String key) {
        return cache.a == null ? null : cache.a.a.optString(key, null);
    }

    public static e_2 getConfigs(c_2 cache) {
        return cache.a;
    }

    public void callListeners(e_2 configs, String key) {
        if (configs != null) reads.put(key, configs);
    }
}
