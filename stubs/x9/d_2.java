// Stand-in for FirebaseApp (minified x9.d_2): the default app, one per running Application.
package x9;

import android.app.ActivityThread;
import android.app.Application;

public final class d_2 {
    static d_2 current;
    public final Application a;

    d_2(Application a) {
        this.a = a;
    }

    public static synchronized d_2 d() {
        Application app = ActivityThread.currentApplication();
        if (current == null || current.a != app) current = new d_2(app);
        return current;
    }
}
