// Stand-in for the one-shot listener of addListenerForSingleValueEvent (minified ga.k_2): removes itself, then passes the event on.
package ga;

import la.x0;

public final class k_2 implements p_2 {
    final p_2 listener;

    public k_2(n_2 query, p_2 listener) {
        this.listener = listener;
    }

    @Override
    public void b(a_2 snapshot) {
        x0.b.c(this);
        listener.b(snapshot);
    }

    @Override
    public void a(b_2 error) {
        x0.b.c(this);
        listener.a(error);
    }
}
