// Stand-in for the repo step that registers a query listener (minified ga.m_2): runs the query and delivers its result.
package ga;

import la.t0_2;

public final class m_2 implements Runnable {
    final n_2 query;
    final t0_2 registration;

    public m_2(n_2 query, t0_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        try {
            registration.c(query.d());
        } catch (Exception x) {
            registration.d(new b_2(x));
        }
    }
}
