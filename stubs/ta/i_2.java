// Stand-in for Firebase Realtime Database's IndexedNode (minified ta.i_2): a node whose children iterate in index order.
package ta;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class i_2 implements Iterable<m_2> {
    public final n_2 a;
    final Comparator<m_2> index;

    /** index null: key order. */
    public i_2(n_2 a, Comparator<m_2> index) {
        this.a = a;
        this.index = index;
    }

    public static i_2 d(n_2 node) {
        return new i_2(node, null);
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> l = new ArrayList<>();
        if (a.v instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) a.v).keys(); it.hasNext(); ) {
                String k = it.next();
                l.add(new m_2(new c_2(k), a.c(k)));
            }
        }
        l.sort((x, y) -> n_2.k(x.a.a, y.a.a));
        if (index != null) l.sort(index);
        return l.iterator();
    }
}
