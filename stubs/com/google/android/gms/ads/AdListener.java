// Stand-in for AdMob's AdListener.
package com.google.android.gms.ads;

/**
 * All abstract here; AdMob's have empty bodies.
 */
public abstract class AdListener {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdClicked();
}
