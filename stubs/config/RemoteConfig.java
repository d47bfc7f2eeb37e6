// Stand-in for FirebaseRemoteConfig as the app names it (config.RemoteConfig); the same instance as pb.b_2.a().
package config;

import configstore.ParameterHandler;

public class RemoteConfig {
    public final ParameterHandler parameterHandler = new ParameterHandler();

    public static RemoteConfig getInstance() {
        return pb.b_2.a();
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
}
