// Stand-in for Firebase Realtime Database's ChildKey.
package com.google.firebase.database.snapshot;

public final class ChildKey {
    /** The key. */
    public final String a;

    public ChildKey(String a) {
        this.a = a;
    }
}
