// Stand-in for Firebase Realtime Database's StringNode: a text leaf.
package com.google.firebase.database.snapshot;

public final class StringNode extends Node {
    public StringNode(Node priority, String value) {
        super(value);
    }
}
