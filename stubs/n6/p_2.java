// Stand-in for ExoPlayer's ListenerSet (minified name n6.p_2): listeners, queued events, flush, release.
package n6;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class p_2<T> {
    public interface a_2<T> {
        void a(T listener);
    }

    private final Set<T> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean released;

    public void e(T listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void f(T listener) {
        listeners.remove(listener);
    }

    /** Queues the event for every listener; the flag says which event it is. */
    public void b(int eventFlag, a_2<T> event) {
        for (T listener : listeners) {
            queue.add(() -> event.a(listener));
        }
    }

    public void a() {
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
    }

    public void c() {
        listeners.clear();
        queue.clear();
        released = true;
    }
}
