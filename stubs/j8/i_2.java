// Stand-in for Play services' Task (minified j8.i_2): completes once with a result or an exception, then calls its listeners.
package j8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {
    boolean done;
    T r;
    Exception x;
    final List<d_2> w = new ArrayList<>();

    public boolean n() {
        return done && x == null;
    }

    public T j() {
        if (x != null) throw new IllegalStateException(x);
        return r;
    }

    public Exception i() {
        return x;
    }

    public i_2<T> b(d_2 l) {
        if (done) l.c(this);
        else w.add(l);
        return this;
    }

    /** Completes the task with a result or, when x is set, with that failure. */
    public void f(T r, Exception x) {
        this.r = r;
        this.x = x;
        done = true;
        for (d_2 l : w) l.c(this);
        w.clear();
    }

    public i_2 o(h_2 c) {
        return h(Runnable::run, t -> t.n() ? c.a(t.j()) : t);
    }

    public i_2 h(Executor e, a_2 c) {
        i_2 s = new i_2();
        b(t -> e.execute(() -> {
            try {
                c.a(t).b(u -> s.f(u.r, u.x));
            } catch (Exception y) {
                s.f(null, y);
            }
        }));
        return s;
    }

    public i_2<T> p(Executor e, g_2 l) {
        return b(t -> {
            if (t.n()) e.execute(() -> l.a(t.j()));
        });
    }
}
