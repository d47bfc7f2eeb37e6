// Stand-in for ExoPlayer's EventLogger (minified name n6.j_2): logs the player's state changes.
package n6;

import android.util.Log;

public final class j_2 {
    public j_2(k6.f_2 trackSelector) {
    }

    public void a(String event) {
        Log.d("EventLogger", event);
    }
}
