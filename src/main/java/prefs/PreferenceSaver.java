package prefs;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.snapshot.NamedNode;

/**
 * Receives the one-time read of settings/content and stores each of its values as a string.
 */
public final class PreferenceSaver implements OnCompleteListener<Object> {
    public final SharedPreferences.Editor editor;

    public PreferenceSaver(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    // A failed read leaves the preferences as they were.
    @Override
    public final void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            DataSnapshot snapshot = (DataSnapshot) task.getResult();
            for (NamedNode child : snapshot.node) {
                String key = child.a.a;
                editor.putString(key, snapshot.a(key).b(String.class));
            }
            editor.apply();
        }
    }
}
