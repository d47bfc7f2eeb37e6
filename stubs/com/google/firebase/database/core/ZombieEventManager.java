// Stand-in for Firebase Realtime Database's ZombieEventManager: the live registrations.
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;

public final class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();
    /** globalEventRegistrations. */
    public final HashMap<EventRegistration, List<EventRegistration>> a = new HashMap<>();

    /** Removes (zombies) every registration of the listener. */
    public void zombifyForRemove(Object listener) {
        synchronized (a) {
            for (List<EventRegistration> l : a.values()) {
                for (EventRegistration r : l) if (r.isSameListener(listener)) r.a.set(true);
                l.removeIf(r -> r.a.get());
            }
            a.values().removeIf(List::isEmpty);
        }
    }
}
