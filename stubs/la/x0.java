// Stand-in for Firebase Realtime Database's ZombieEventManager (minified la.x0): the live registrations.
package la;

import java.util.HashMap;
import java.util.List;

public final class x0 {
    public static final x0 b = new x0();
    public final HashMap<i_2, List<i_2>> a = new HashMap<>();

    /** Removes (zombies) every registration of the listener. */
    public void c(Object listener) {
        synchronized (a) {
            for (List<i_2> l : a.values()) {
                for (i_2 r : l) if (r.b(listener)) r.a.set(true);
                l.removeIf(r -> r.a.get());
            }
            a.values().removeIf(List::isEmpty);
        }
    }
}
