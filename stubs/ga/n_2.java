// Stand-in for Firebase Realtime Database's Query (minified ga.n_2): children of a path ordered by a child and bounded.
package ga;

import la.k_2;
import la.w_2;

import org.json.JSONObject;

import qa.i_2;
import qa.j_2;

import ta.m_2;

public final class n_2 {
    final w_2 repo;
    final k_2 path;
    final i_2 params;

    public n_2(w_2 repo, k_2 path, i_2 params, boolean orderByCalled) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    public j_2 a() {
        return new j_2(path, params);
    }

    /** Rejects a start after the end. */
    public static void b(i_2 p) {
        if (p.c != null && p.e != null && ta.n_2.o(p.c.v, p.e.v) > 0) {
            throw new IllegalArgumentException("startAt() is after endAt()");
        }
    }

    /** Key names on the bounds need orderByKey, which this stand-in does not offer. */
    public static void c(i_2 p) {
        if (p.d != null || p.f != null) throw new IllegalArgumentException("Bound keys need orderByKey()");
    }

    /** Runs the query on the stored tree. */
    public a_2 d() throws Exception {
        JSONObject out = new JSONObject();
        for (m_2 m : ta.i_2.d(new ta.n_2(repo.e(path)))) {
            Object v = params.g == null ? null : params.g.a(m.b);
            if (params.g == null || (params.c == null || ta.n_2.o(v, params.c.v) >= 0) && (params.e == null || ta.n_2.o(v, params.e.v) <= 0)) {
                out.put(m.a.a, m.b.v);
            }
        }
        return new a_2(new d_2(repo, path), new ta.i_2(new ta.n_2(out), params.g));
    }
}
