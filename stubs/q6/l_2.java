// Stand-in for AdMob's MobileAds (minified q6.l_2): initialization is immediate, the stand-in being its one adapter.
package q6;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;

import u6.a_2;
import u6.b_2;
import u6.c_2;

public final class l_2 {
    public static void a(Context context, c_2 listener) {
        long start = SystemClock.uptimeMillis();
        listener.a(new b_2(Collections.singletonMap(l_2.class.getName(),
                new a_2("Ready", (int) (SystemClock.uptimeMillis() - start)))));
    }
}
