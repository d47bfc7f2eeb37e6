// Stand-in for FirebaseApp: the default app, one per running Application.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

public final class FirebaseApp {
    static FirebaseApp current;
    public final Application applicationContext;

    FirebaseApp(Application applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Creates one when absent; the real one throws instead.
     */
    public static synchronized FirebaseApp getInstance() {
        Application app = ActivityThread.currentApplication();
        if (current == null || current.applicationContext != app) current = new FirebaseApp(app);
        return current;
    }
}
