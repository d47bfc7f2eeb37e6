// Stand-in for AdMob's InterstitialAd (minified y6.a_2): a blank ad that loads at once and records where it was shown.
package y6;

import android.app.Activity;
import android.content.Context;

import q6.e_2;
import q6.j_2;

public final class a_2 {
    public final String unitId;
    public Activity shownOn;

    private a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, e_2 request, b_2 callback) {
        if (unitId.isEmpty()) {
            callback.a(new j_2("empty ad unit id"));
        } else {
            callback.b(new a_2(unitId));
        }
    }

    public void d(Activity activity) {
        shownOn = activity;
    }
}
