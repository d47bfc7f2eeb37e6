// Stand-in for Firebase Realtime Database's ValueEventRegistration (minified la.t0_2): hands query results to a listener.
package la;

import ga.a_2;
import ga.b_2;
import ga.p_2;

public final class t0_2 extends i_2 {
    final w_2 repo;
    final p_2 listener;
    public final qa.j_2 e;

    public t0_2(w_2 repo, p_2 listener, qa.j_2 e) {
        this.repo = repo;
        this.listener = listener;
        this.e = e;
    }

    @Override
    public i_2 a(qa.j_2 spec) {
        return new t0_2(repo, listener, spec);
    }

    @Override
    public boolean b(Object l) {
        return listener == l;
    }

    public void c(a_2 snapshot) {
        if (!a.get()) listener.b(snapshot);
    }

    public void d(b_2 error) {
        if (!a.get()) listener.a(error);
    }
}
