/*
 * Shows one banner ad in the activity's R.id.adView RelativeLayout, picking the network from the
 * stored ad settings. showBanner reads status and type through AdPreferences and routes to one of
 * two paths. The Facebook path builds, attaches and loads an AdView itself. The AdMob path only
 * locates the container and hands the rest to a posted AdmobBannerTask. The container and the
 * Facebook view stay in fields after each call.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.telnovia.R;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdManager {
    public com.google.android.gms.ads.AdView adView;
    public RelativeLayout adContainer;
    public AdView fanAdView;
    public final Activity mContext;
    public AdPreferences prefs;

    public BannerAdManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "mContext");
        this.mContext = activity;
        this.prefs = new AdPreferences(activity);
    }

    /**
     * Throws UninitializedPropertyAccessException while adView is still null instead of returning
     * null.
     */
    public final com.google.android.gms.ads.AdView getAdView() {
        com.google.android.gms.ads.AdView view = this.adView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adView");
        throw null;
    }

    public final void showBanner() {
        // Only the exact string "true" enables ads; the default "0" or any other value shows
        // nothing.
        if (Intrinsics.areEqual(this.prefs.getAdStatus(), "true")) {
            String adType = this.prefs.getAdType();
            if (adType != null) {
                // Each hash check is confirmed with equals, so only "admob", "fan" and "random"
                // act; any other type, including the default "0", shows no banner.
                int hashCode = adType.hashCode();
                if (hashCode != -938285885) {
                    if (hashCode != 101139) {
                        if (hashCode == 92668925 && adType.equals("admob")) {
                            showAdmobBanner();
                        }
                    } else if (adType.equals("fan")) {
                        showFanBanner();
                    }
                } else if (adType.equals("random")) {
                    // nextInt(2) yields 0 or 1, so each network is picked about half the time.
                    if (new Random().nextInt(2) == 1) {
                        showAdmobBanner();
                    } else {
                        showFanBanner();
                    }
                }
            }
        }
    }

    public final void showFanBanner() {
        // The unit id comes from the same preferences and defaults to "0" when unset.
        this.fanAdView = new AdView(this.mContext, this.prefs.prefs.getString("fan_banner_unit_id", "0"), AdSize.BANNER_HEIGHT_50);
        View findViewById = this.mContext.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "mContext.findViewById(R.id.adView)");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById;
        this.adContainer = relativeLayout;
        AdView banner = this.fanAdView;
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fanAdView");
            throw null;
        }
        // The view is attached before loading, so it sits in the container while the request runs.
        relativeLayout.addView(banner);
        AdView.AdViewLoadConfig build = this.fanAdView.buildLoadAdConfig().withAdListener(new BannerAdListener()).build();
        AdView loadedBanner = this.fanAdView;
        if (loadedBanner != null) {
            loadedBanner.loadAd(build);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fanAdView");
            throw null;
        }
    }

    public final void showAdmobBanner() {
        View findViewById = this.mContext.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "mContext.findViewById(R.id.adView)");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById;
        this.adContainer = relativeLayout;
        // The AdmobBannerTask is queued on the container's message loop instead of running inline.
        relativeLayout.post(new AdmobBannerTask(1, this));
    }
}
