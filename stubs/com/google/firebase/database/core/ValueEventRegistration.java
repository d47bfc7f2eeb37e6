// Stand-in for Firebase Realtime Database's ValueEventRegistration: hands query results to a listener.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

public final class ValueEventRegistration extends EventRegistration {
    final Repo repo;
    final ValueEventListener eventListener;
    /** The spec. */
    public final QuerySpec e;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec e) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.e = e;
    }

    @Override
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, eventListener, spec);
    }

    /**
     * Compares the listener by identity, where Firebase's version takes another registration and
     * compares its listener with equals.
     */
    @Override
    public boolean isSameListener(Object l) {
        return eventListener == l;
    }

    public void fireEvent(DataSnapshot snapshot) {
        if (!a.get()) eventListener.onDataChange(snapshot);
    }

    public void fireCancelEvent(DatabaseError error) {
        if (!a.get()) eventListener.onCancelled(error);
    }
}
