// Stand-in for Firebase Realtime Database's Node: one value of the JSON tree.
package com.google.firebase.database.snapshot;

import org.json.JSONObject;

public class Node {
    /** A JSONObject, a String, Number or Boolean, or null when absent. */
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    /** isLeafNode(). */
    public boolean r() {
        return value != null && !(value instanceof JSONObject);
    }

    public boolean isEmpty() {
        return value == null || value instanceof JSONObject && ((JSONObject) value).length() == 0;
    }

    public Node getImmediateChild(String key) {
        return new Node(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    /** Database value order: absent, booleans, numbers, strings, objects. */
    public static int compareValues(Object x, Object y) {
        int c = Integer.compare(rank(x), rank(y));
        if (c != 0 || x == null || x instanceof JSONObject) return c;
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return x instanceof Boolean ? Boolean.compare((Boolean) x, (Boolean) y) : x.toString().compareTo(y.toString());
    }

    static int rank(Object x) {
        return x == null ? 0 : x instanceof Boolean ? 1 : x instanceof Number ? 2 : x instanceof String ? 3 : 4;
    }

    /** Key order: integer keys numerically first, then the others as text. */
    public static int compareKeys(String x, String y) {
        boolean a = x.matches("-?\\d{1,9}"), b = y.matches("-?\\d{1,9}");
        return a && b ? Integer.compare(Integer.parseInt(x), Integer.parseInt(y)) : a ? -1 : b ? 1 : x.compareTo(y);
    }
}
