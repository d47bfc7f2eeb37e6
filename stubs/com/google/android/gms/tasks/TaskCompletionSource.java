// Stand-in for Play services' TaskCompletionSource: owns the task its producer completes.
package com.google.android.gms.tasks;

public final class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}
