// Stand-in for Firebase Realtime Database's RepoManager.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;

public final class RepoManager {
    /** A repo over the database file for the app. */
    public static Repo createRepo(String file, FirebaseApp app) {
        return new Repo(file);
    }
}
