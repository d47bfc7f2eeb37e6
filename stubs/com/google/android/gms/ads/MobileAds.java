// Stand-in for AdMob's MobileAds: initialization is immediate, the stand-in being its one adapter.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.uptimeMillis();
        // Calls the listener before returning, unlike AdMob, which reports completion later.
        listener.onInitializationComplete(new InitializationStatus(Collections.singletonMap(MobileAds.class.getName(),
                new AdapterStatus("Ready", (int) (SystemClock.uptimeMillis() - start)))));
    }
}
