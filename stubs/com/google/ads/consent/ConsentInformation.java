// Stand-in for the consent SDK's ConsentInformation: the app's consent status, kept in its own preferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }

    public static ConsentInformation e(Context context) {
        return new ConsentInformation(context);
    }

    /** Reports the stored status: UNKNOWN until a consent form closed with a choice. */
    public void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.b(ConsentStatus.valueOf(prefs.getString("status", "UNKNOWN")));
    }

    void store(ConsentStatus status) {
        prefs.edit().putString("status", status.name()).apply();
    }
}
