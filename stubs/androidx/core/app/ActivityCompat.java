// Stand-in for androidx ActivityCompat.
package androidx.core.app;

import android.app.Activity;
import android.view.View;

public final class ActivityCompat {
    /** API level from which Activity.requireViewById exists. */
    public static int c = 28;

    public static final class Api28Impl {
        /** The view with the id, or IllegalArgumentException when the activity has none. */
        public static View requireViewById(Activity activity, int id) {
            return activity.requireViewById(id);
        }
    }
}
