// Stand-in for Firebase Realtime Database's EventRegistration.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.QuerySpec;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventRegistration {
    /** zombied: set once the registration is removed. */
    public final AtomicBoolean a = new AtomicBoolean();
    /** The zombie listener. */
    public ZombieEventManager b;

    /** The same registration for another query. */
    public abstract EventRegistration clone(QuerySpec spec);

    public abstract boolean isSameListener(Object listener);
}
