// Stand-in for Firebase Realtime Database's EmptyNode.
package com.google.firebase.database.snapshot;

public final class EmptyNode extends Node {
    public static final EmptyNode empty = new EmptyNode();

    EmptyNode() {
        super(null);
    }
}
