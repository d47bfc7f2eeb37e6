/*
 * Run with kind 1, it creates an AdMob banner for a BannerAdManager, stores it on the manager,
 * sets its unit id and a listener, adds it to the manager's ad container and starts loading it;
 * any other kind does nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Merged task; case 1 is the AdMob banner that BannerAdManager.showAdmobBanner posts to the ad
 * container.
 */
public final class AdmobBannerTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdmobBannerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            // For kind 1, target must be a BannerAdManager, or this cast throws
            // ClassCastException.
            BannerAdManager manager = (BannerAdManager) target;
            AdView banner = new AdView(manager.mContext);
            manager.adView = banner;
            banner.setAdUnitId(manager.prefs.prefs.getString("admob_banner_unit_id", "0"));
            banner.setAdListener(new NoOpAdCallback());
            manager.adContainer.addView(banner);
            banner.loadAd(new AdRequest(new AdRequest.Builder()));
        }
    }
}
