// Stand-in for Firebase Realtime Database's PathIndex (minified ta.p_2): orders children by the value at a child path.
package ta;

import java.util.Comparator;

import la.k_2;

public final class p_2 implements Comparator<m_2> {
    final k_2 path;

    public p_2(k_2 path) {
        this.path = path;
    }

    /** The value at the path under node. */
    public Object a(n_2 node) {
        for (String s : path.a) node = node.c(s);
        return node.v;
    }

    @Override
    public int compare(m_2 x, m_2 y) {
        return n_2.o(a(x.b), a(y.b));
    }
}
