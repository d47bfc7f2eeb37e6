// Stand-in for ExoPlayer's Util (minified name n6.h0_2): SDK level and device description.
package n6;

import android.os.Build;

public final class h0_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e_4 = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;
}
