// Stand-in for Firebase Realtime Database's IndexedNode: a node whose children iterate in index order.
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class IndexedNode implements Iterable<NamedNode> {
    public final Node node;
    final Comparator<NamedNode> index;

    /** index null: key order. */
    public IndexedNode(Node node, Comparator<NamedNode> index) {
        this.node = node;
        this.index = index;
    }

    /**
     * Sorts children by key, where Firebase's from(Node) uses the priority index; these stub nodes
     * carry no priority.
     */
    public static IndexedNode from(Node node) {
        return new IndexedNode(node, null);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> l = new ArrayList<>();
        if (node.value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) node.value).keys(); it.hasNext(); ) {
                String k = it.next();
                l.add(new NamedNode(new ChildKey(k), node.getImmediateChild(k)));
            }
        }
        l.sort((x, y) -> Node.compareKeys(x.a.a, y.a.a));
        if (index != null) l.sort(index);
        return l.iterator();
    }
}
