// Stand-in for Facebook Audience Network's AdView: a plain grey banner that loads at once and measures
// to the width offered and the given height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View implements Ad {
    public final String placementId;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(0xFFCCCCCC);
        this.placementId = placementId;
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getSuggestedMinimumHeight());
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        loaded = true;
        config.listener.onAdLoaded(this);
    }

    /** Load settings; the stand-in's builder and built config are one object, shared with InterstitialAd. */
    public static final class AdViewLoadConfig {
        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
