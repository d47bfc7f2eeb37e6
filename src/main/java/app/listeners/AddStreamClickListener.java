/*
 * Save handler for the add-stream form. It checks the title and the stream address, then either
 * inserts a new Notes row or updates an existing one, and closes the screen on success. The
 * activity's streamId picks the mode, with 0 meaning a new entry.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import app.telnovia.AddStream;
import app.telnovia.R;
import db.NotesDbHelper;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class AddStreamClickListener implements View.OnClickListener {
    public final AddStream activity;

    public AddStreamClickListener(AddStream _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        AddStream activity = this.activity;

        NotesDbHelper dbHelper = new NotesDbHelper(activity);
        ContentValues values = new ContentValues();
        // Values are read before validation; String.valueOf turns a null field text into the
        // string "null".
        values.put("Title", String.valueOf(activity.titleInput.getText()));
        values.put("Description", String.valueOf(activity.getDescInput().getText()));
        values.put("Agent", String.valueOf(activity.userInput.getText()));
        values.put("Type", "");
        TextInputLayout et_title = activity.findViewById(R.id.title);
        TextInputLayout et_url = activity.findViewById(R.id.eURL);
        // An empty title blocks saving, but a title of only spaces passes this check.
        if (Intrinsics.areEqual(String.valueOf(activity.titleInput.getText()), "")) {
            et_title.setError(" Please entre Title");
        } else if (StringsKt.startsWith(String.valueOf(activity.getDescInput().getText()), "http", false)
                || StringsKt.startsWith(String.valueOf(activity.getDescInput().getText()), "https", false)
                || StringsKt.startsWith(String.valueOf(activity.getDescInput().getText()), "rtmp", false)) {
            // ADD MODE
            String msg;
            if (activity.streamId == 0) {
                SQLiteDatabase db = dbHelper.database;
                // insert returns the new row id, or -1 on failure, so only a positive id counts as
                // added.
                if (db.insert("Notes", "", values) > 0L) {
                    Toast.makeText(activity, " URL Is Added", Toast.LENGTH_LONG).show();
                    activity.finish();
                    return;
                }
                msg = "Cannot Add URL ";
            } else { // EDIT MODE
                String[] whereArgs = {String.valueOf(activity.streamId)};
                SQLiteDatabase db = dbHelper.database;
                // update returns the number of rows changed, so 0 means no row had this ID.
                if (db.update("Notes", values, "ID=?", whereArgs) > 0) {
                    Toast.makeText(activity, " URL Is Update", Toast.LENGTH_LONG).show();
                    activity.finish();
                    return;
                }
                msg = "Cannot Update URL ";
            }
            // Only a failed insert or update reaches here; the success paths return after
            // finishing the activity.
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        } else {
            et_url.setError(" Please entre a valid URL");
        }
    }
}
