// Stand-in for androidx ActivityCompat (minified name c0.c_2).
package c0;

import android.app.Activity;
import android.view.View;

public final class c_2 {
    /** API level from which Activity.requireViewById exists. */
    public static int c = 28;

    public static final class c_3 {
        /** The view with the id, or IllegalArgumentException when the activity has none. */
        public static View a(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
