// Stand-in for AdMob's AdView banner (admob.BannerView): a plain grey view that loads at once and measures
// as a standard banner: the width offered, 50dp high.
package admob;

import android.content.Context;
import android.view.View;

import q6.e_2;

public final class BannerView extends View {
    public String adUnitId;
    private BannerListener listener;
    public boolean loaded;

    public BannerView(Context context) {
        super(context);
        setBackgroundColor(0xFFCCCCCC);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(e_2 request) {
        loaded = true;
        listener.onAdLoaded();
    }
}
