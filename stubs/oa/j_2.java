// Stand-in for Firebase Realtime Database's Validation (minified oa.j_2): rejects keys and paths with forbidden characters.
package oa;

public final class j_2 {
    /** A child path given to orderByChild. */
    public static void a(String path) {
        b(path);
    }

    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) throw new IllegalArgumentException("Invalid path: " + path);
    }
}
