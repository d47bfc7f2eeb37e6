// Stand-in for Play services' Continuation: turns a finished task into the next task.
package com.google.android.gms.tasks;

public interface Continuation {
    Task then(Task task) throws Exception;
}
