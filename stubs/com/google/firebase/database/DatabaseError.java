// Stand-in for Firebase Realtime Database's DatabaseError.
package com.google.firebase.database;

public final class DatabaseError {
    public final Exception exception;

    public DatabaseError(Exception exception) {
        this.exception = exception;
    }
}
