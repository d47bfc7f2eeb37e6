/*
 * Application start-up that seeds Firebase Remote Config with one local default, isUpdate_PLAYER
 * set to false, and then starts a fetch whose completion is handed to ConfigFetchListener. The
 * defaults are turned into strings, wrapped in a ConfigContainer and written to the defaults
 * cache. The fetch is chained after the fetched-configs cache has been read.
 */
package app.telnovia;

import android.app.Application;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdilConfig extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        HashMap<String, Object> defaults = new HashMap<>();
        defaults.put("isUpdate_PLAYER", false);

        remoteConfig.getClass();

        // Store the local defaults as strings before fetching remote values
        HashMap hashMap = new HashMap();
        // Each default is stored as text: byte arrays become a String through the platform
        // charset, and anything else goes through toString, so false is stored as "false".
        for (Map.Entry entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        try {
            ConfigContainer defaultsContainer = new ConfigContainer(new JSONObject(hashMap), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
            remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(new FirebaseRemoteConfig.ForNullResult());
        } catch (JSONException ex) {
            Tasks.forResult(null);
        }

        ConfigFetchHandler f = remoteConfig.fetchHandler;
        // Passing 5L lets values cached for more than five seconds be refetched unless throttled;
        // addOnCompleteListener means both success and failure reach ConfigFetchListener.
        f.fetchedConfigsCache.get().continueWithTask(f.executor, new ConfigFetchHandler.FetchIfCacheExpiredAndNotThrottled(f, 5L)).onSuccessTask(new FirebaseRemoteConfig.ForNullResult()).addOnCompleteListener(new ConfigFetchListener(remoteConfig));
    }
}
