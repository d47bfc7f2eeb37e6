// Stand-in for Firebase Realtime Database's Path.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public static final Path EMPTY_PATH = new Path("");
    public final List<String> pieces = new ArrayList<>();
    /** Number of segments: size(). */
    public final int c;

    public Path(String path) {
        for (String s : path.split("/")) if (!s.isEmpty()) pieces.add(s);
        c = pieces.size();
    }

    /**
     * Takes a String and re-splits it on slashes, where Firebase's child takes a ChildKey or a
     * Path.
     */
    public Path child(String child) {
        return new Path(String.join("/", pieces) + "/" + child);
    }
}
