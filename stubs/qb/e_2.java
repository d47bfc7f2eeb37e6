// Stand-in for Firebase Remote Config's ConfigContainer (minified qb.e_2): parameters and the time they were fetched.
package qb;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    /** Fetch time of the defaults. */
    public static final Date f = new Date(0);
    public final JSONObject a;
    public final Date b;

    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        a = configs;
        b = fetchTime;
    }
}
