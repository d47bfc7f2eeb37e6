// Stand-in for AdMob's AdView banner: a plain grey view that loads at once and measures
// as a standard banner: the width offered, 50dp high.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;


public final class AdView extends View {
    public String adUnitId;
    private AdListener listener;
    public boolean loaded;

    public AdView(Context context) {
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

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }
}
