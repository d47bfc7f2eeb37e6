// Stand-in for Play services' Task: completes once with a result or an exception, then calls its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    boolean done;
    T result;
    Exception exception;
    final List<OnCompleteListener> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return done && exception == null;
    }

    public T getResult() {
        // Play services throws RuntimeExecutionException here.
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener l) {
        // Runs on the caller's thread, at once when done; Play services uses the main thread.
        if (done) l.onComplete(this);
        else listeners.add(l);
        return this;
    }

    /** Completes the task with a result or, when exception is set, with that failure. */
    public void complete(T result, Exception exception) {
        // A second completion overwrites; Play services throws instead.
        this.result = result;
        this.exception = exception;
        done = true;
        for (OnCompleteListener l : listeners) l.onComplete(this);
        listeners.clear();
    }

    public Task onSuccessTask(SuccessContinuation c) {
        return continueWithTask(Runnable::run, t -> t.isSuccessful() ? c.then(t.getResult()) : t);
    }

    public Task continueWithTask(Executor e, Continuation c) {
        Task s = new Task();
        addOnCompleteListener(t -> e.execute(() -> {
            try {
                c.then(t).addOnCompleteListener(u -> s.complete(u.result, u.exception));
            } catch (Exception y) {
                s.complete(null, y);
            }
        }));
        return s;
    }

    public Task<T> addOnSuccessListener(Executor e, OnSuccessListener l) {
        return addOnCompleteListener(t -> {
            if (t.isSuccessful()) e.execute(() -> l.onSuccess(t.getResult()));
        });
    }
}
