/*
 * Reads ad settings from the private "ads_setting" preferences file; each getter returns the
 * stored string, or "0" when the key is missing.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdPreferences {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public AdPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        // One editor is created up front and kept public for callers to share.
        this.editor = sharedPreferences.edit();
    }

    public final String getAdStatus() {
        return this.prefs.getString("ad_status", "0");
    }

    public final String getAdType() {
        return this.prefs.getString("ad_type", "0");
    }
}
