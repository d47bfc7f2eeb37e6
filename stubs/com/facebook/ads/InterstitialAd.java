// Stand-in for Facebook Audience Network's InterstitialAd: a blank ad that loads at once; show counts and closes at once.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    public final String placementId;
    public int shows;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public AdView.AdViewLoadConfig buildLoadAdConfig() {
        return new AdView.AdViewLoadConfig();
    }

    public void loadAd(AdView.AdViewLoadConfig config) {
        listener = (InterstitialAdListener) config.listener;
        loadAd();
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * In this stub show reports the display and then the dismissal straight away, whereas the real
     * interstitial stays on screen until the user closes it.
     */
    public void show() {
        loaded = false;
        shows++;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
