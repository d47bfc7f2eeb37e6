// Stand-in for Play services' Tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    /** A task already completed with r. */
    public static <T> Task<T> forResult(T r) {
        Task<T> t = new Task<>();
        t.complete(r, null);
        return t;
    }
}
