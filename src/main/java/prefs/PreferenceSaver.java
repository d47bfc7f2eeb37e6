package prefs;

import android.content.SharedPreferences;

import ga.a_2;

import j8.d_2;
import j8.i_2;

import ta.m_2;

/**
 * Receives the one-time read of settings/content and stores each of its values as a string.
 */
public final class PreferenceSaver implements d_2<Object> {
    public final SharedPreferences.Editor editor;

    public PreferenceSaver(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    // A failed read leaves the preferences as they were.
    @Override
    public final void c(i_2<Object> task) {
        if (task.n()) {
            a_2 snapshot = (a_2) task.j();
            for (m_2 child : snapshot.a) {
                String key = child.a.a;
                editor.putString(key, snapshot.a(key).b(String.class));
            }
            editor.apply();
        }
    }
}
