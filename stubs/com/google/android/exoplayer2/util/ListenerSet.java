// Stand-in for ExoPlayer's ListenerSet: listeners, queued events, flush, release.
package com.google.android.exoplayer2.util;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    public interface Event<T> {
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
    public void b(int eventFlag, Event<T> event) {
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
