// Stand-in for AdMob's InterstitialAd: a blank ad that loads at once and records where it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    public final String unitId;
    public Activity shownOn;

    private InterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (unitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("empty ad unit id"));
        } else {
            callback.onAdLoaded(new InterstitialAd(unitId));
        }
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
