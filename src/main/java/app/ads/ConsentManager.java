/*
 * Requests the user's ad consent status for the publisher id stored in "ads_setting". When the
 * status comes back UNKNOWN, it builds a consent form and calls g on it. The form is created
 * inside the update listener and paired with a ConsentFormCallback through a shared
 * ConsentFormHolder, so the callback can reach the form once it exists.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.telnovia.R;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public final class ConsentManager {

    public static final class ConsentFormHolder {
        public ConsentForm form;

        public ConsentFormHolder(Activity activity) {
        }
    }

    public static void requestConsent(final Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // A missing publisher id falls back to "0", which is still sent in the request.
        String publisherId = sharedPreferences.getString("admob_publisher_id", "0");
        ConsentInformation consentInformation = ConsentInformation.e(activity);
        ConsentInfoUpdateListener consentInfoUpdateListener = new ConsentInfoUpdateListener() {
            @Override
            public final void b(ConsentStatus consentStatus) {
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    URL url = null;
                    ConsentFormHolder consentFormHolder = new ConsentFormHolder(activity);
                    try {
                        // If the privacy policy string is not a valid URL, url stays null and the
                        // builder receives null.
                        url = new URL(activity.getString(R.string.privacy_policy_url));
                    } catch (MalformedURLException e) {
                        e.getMessage();
                    }
                    ConsentForm.Builder builder = new ConsentForm.Builder(activity, url);
                    builder.i();
                    builder.h();
                    builder.g(new ConsentFormCallback(consentFormHolder));
                    // The form is stored in the holder before g is called, so events routed to
                    // ConsentFormCallback can reach it.
                    consentFormHolder.form = new ConsentForm(builder);
                    consentFormHolder.form.g();
                }
            }

            @Override
            public final void a() {
            }
        };
        consentInformation.i(new String[]{publisherId}, consentInfoUpdateListener);
    }
}
