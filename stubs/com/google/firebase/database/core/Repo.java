// Stand-in for Firebase Realtime Database's Repo: the JSON tree in a file, read on the main looper.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public final class Repo {
    final String file;
    final Handler handler = new Handler(Looper.getMainLooper());

    public Repo(String file) {
        this.file = file;
    }

    public void scheduleNow(Runnable r) {
        handler.post(r);
    }

    /** The value at path as stored now, null when absent. */
    public Object readValue(Path path) throws Exception {
        if (file == null) throw new FileNotFoundException("No database file set");
        Object v = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String s : path.pieces) v = v instanceof JSONObject ? ((JSONObject) v).opt(s) : null;
        return v;
    }

    /** The step of getValue, the one-time read: completes the task with the snapshot at the reference. */
    public static final class GetValue implements Runnable {
        final Repo repo;
        final DatabaseReference ref;
        final TaskCompletionSource source;

        public GetValue(Repo repo, DatabaseReference ref, TaskCompletionSource source, Repo sameRepo) {
            this.repo = repo;
            this.ref = ref;
            this.source = source;
        }

        @Override
        public void run() {
            try {
                source.task.complete(new DataSnapshot(ref, IndexedNode.from(new Node(repo.readValue(ref.path)))), null);
            } catch (Exception x) {
                source.task.complete(null, x);
            }
        }
    }
}
