// Stand-in for Firebase Realtime Database's DatabaseReference.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public final class DatabaseReference {
    /** The repo. */
    public final Repo a;
    public final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.a = repo;
        this.path = path;
    }

    /** child(String). */
    public DatabaseReference d(String child) {
        // Takes any key; the real one validates it.
        return new DatabaseReference(a, path.child(child));
    }
}
