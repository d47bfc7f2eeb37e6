// Stand-in for Firebase Realtime Database's NamedNode: a child's key and node.
package com.google.firebase.database.snapshot;

public final class NamedNode {
    /** The name. */
    public final ChildKey a;
    public final Node node;

    public NamedNode(ChildKey a, Node node) {
        this.a = a;
        this.node = node;
    }
}
