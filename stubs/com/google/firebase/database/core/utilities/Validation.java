// Stand-in for Firebase Realtime Database's Validation: rejects keys and paths with forbidden characters.
package com.google.firebase.database.core.utilities;

public final class Validation {
    /** A child path given to orderByChild. */
    public static void validatePathString(String path) {
        validateRootPathString(path);
    }

    public static void validateRootPathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) throw new IllegalArgumentException("Invalid path: " + path);
    }
}
