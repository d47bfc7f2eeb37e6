// Stand-in for Firebase Realtime Database's one-time read (minified la.v_2): completes the task with the snapshot at the reference.
package la;

import ga.a_2;
import ga.d_2;

import j8.j_2;

import ta.i_2;
import ta.n_2;

public final class v_2 implements Runnable {
    final w_2 repo;
    final d_2 ref;
    final j_2 source;

    public v_2(w_2 repo, d_2 ref, j_2 source, w_2 sameRepo) {
        this.repo = repo;
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.a.f(new a_2(ref, i_2.d(new n_2(repo.e(ref.b)))), null);
        } catch (Exception x) {
            source.a.f(null, x);
        }
    }
}
