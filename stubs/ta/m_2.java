// Stand-in for Firebase Realtime Database's NamedNode (minified ta.m_2): a child's key and node.
package ta;

public final class m_2 {
    public final c_2 a;
    public final n_2 b;

    public m_2(c_2 a, n_2 b) {
        this.a = a;
        this.b = b;
    }
}
