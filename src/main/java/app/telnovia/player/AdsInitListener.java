/*
 * Receives the Google Mobile Ads initialization callback and ignores the reported status, so
 * initialization results never reach the activity.
 */
package app.telnovia.player;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
