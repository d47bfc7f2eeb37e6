// Stand-in for AdMob's AdListener, as the app names it (admob.BannerListener).
package admob;

public abstract class BannerListener {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdClicked();
}
