// Stand-in for ExoPlayer's Log (minified name n6.q_2).
package n6;

import android.util.Log;

public final class q_2 {
    public static void a(String message, Throwable error) {
        Log.e("ExoPlayer", message, error);
    }
}
