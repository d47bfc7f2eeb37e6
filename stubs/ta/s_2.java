// Stand-in for Firebase Realtime Database's StringNode (minified ta.s_2): a text leaf.
package ta;

public final class s_2 extends n_2 {
    public s_2(n_2 priority, String value) {
        super(value);
    }
}
