// Stand-in for FirebaseDatabase: the default app's database, a JSON file named by telnovia.database.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

public final class FirebaseDatabase {
    static FirebaseDatabase current;
    public final FirebaseApp app;
    /** The database file. */
    public final String repoInfo = System.getProperty("telnovia.database");
    /** The repo, made on first use. */
    public Repo c;

    FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (current == null || current.app != app) current = new FirebaseDatabase(app);
        return current;
    }
}
