// Stand-in for Firebase Realtime Database's PathIndex: orders children by the value at a child path.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

import java.util.Comparator;

public final class PathIndex implements Comparator<NamedNode> {
    final Path indexPath;

    public PathIndex(Path indexPath) {
        this.indexPath = indexPath;
    }

    /** The value at the path under node. */
    public Object valueAt(Node node) {
        for (String s : indexPath.pieces) node = node.getImmediateChild(s);
        return node.value;
    }

    @Override
    public int compare(NamedNode x, NamedNode y) {
        return Node.compareValues(valueAt(x.node), valueAt(y.node));
    }
}
