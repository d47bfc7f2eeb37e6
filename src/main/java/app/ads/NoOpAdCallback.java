package app.ads;

import admob.BannerListener;
import admob.LoadError;

/**
 * Every callback is empty, so load failures, clicks and impressions are ignored.
 */
public final class NoOpAdCallback extends BannerListener {
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClicked() {
    }
}
