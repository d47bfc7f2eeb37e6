// Stand-in for Firebase Realtime Database's DataSnapshot.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public final class DataSnapshot {
    public final IndexedNode node;
    public final DatabaseReference query;

    public DataSnapshot(DatabaseReference query, IndexedNode node) {
        this.node = node;
        this.query = query;
    }

    /** child(String). */
    public DataSnapshot a(String key) {
        return new DataSnapshot(query.d(key), IndexedNode.from(node.node.getImmediateChild(key)));
    }

    /** getValue(Class): the value as String, Boolean or Long; null when absent. */
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type) {
        Object v = node.node.value;
        if (v == null) return null;
        if (type == String.class) return (T) v.toString();
        if (type == Long.class) return (T) Long.valueOf(((Number) v).longValue());
        return (T) (Boolean) v;
    }
}
