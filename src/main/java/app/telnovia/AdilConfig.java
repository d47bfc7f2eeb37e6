package app.telnovia;

import android.app.Application;
import android.support.v4.media.d_2;

import com.google.firebase.remoteconfig.internal.a_2;

import j8.l_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pb.b_2;

import qb.e_2;
import qb.f_2;

/**
 * Runs once per process, before any activity, so the defaults and the first fetch start at launch.
 */
public class AdilConfig extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        b_2 remoteConfig = b_2.a();
        HashMap<String, Object> defaults = new HashMap<>();
        defaults.put("isUpdate_PLAYER", false);

        remoteConfig.getClass();

        // Store the local defaults as strings before fetching remote values
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : defaults.entrySet()) {
            Object value = entry.getValue();
            // Byte arrays are decoded with the platform default charset. Other values go through
            // toString(), so false is stored as "false". A null value would throw here.
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        try {
            e_2 defaultsContainer = new e_2(new JSONObject(hashMap), e_2.f, new JSONArray(), new JSONObject());
            remoteConfig.e.c(defaultsContainer).o(new d_2(2));
        } catch (JSONException ex) {
            l_2.e(null);
        }

        a_2 f = remoteConfig.f;
        f.e.b().h(f.c, new f_2(f, 5L)).o(new e.a_2(4)).b(new ConfigFetchListener(remoteConfig));
    }
}
