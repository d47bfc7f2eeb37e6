// Stand-in for AdMob's InterstitialAdLoadCallback: onAdLoaded gets the loaded ad, onAdFailedToLoad the error.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object loaded);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
