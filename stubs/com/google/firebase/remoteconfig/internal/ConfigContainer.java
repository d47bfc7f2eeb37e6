// Stand-in for Firebase Remote Config's ConfigContainer: parameters and the time they were fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    /** Fetch time of the defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0);
    public final JSONObject configsJson;
    public final Date fetchTime;

    public ConfigContainer(JSONObject configsJson, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.configsJson = configsJson;
        this.fetchTime = fetchTime;
    }
}
