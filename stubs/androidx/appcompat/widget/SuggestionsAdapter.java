// Stand-in for appcompat's SuggestionsAdapter: suggestions l for the search view k, filtered by query.
package androidx.appcompat.widget;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.cursor.BaseCursorAdapter;

public class SuggestionsAdapter extends BaseCursorAdapter {
    public final View k;
    public final List<String> l;

    public SuggestionsAdapter(View k, List<String> l) {
        this.k = k;
        this.l = l;
    }

    /** The suggestions that contain the query, ignoring case, as rows of _id and suggest_text_1. */
    public Cursor h(List<String> suggestions, String query) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "suggest_text_1"});
        for (int i = 0; i < suggestions.size(); i++) {
            if (suggestions.get(i).toLowerCase().contains(query.toLowerCase())) {
                cursor.addRow(new Object[]{i, suggestions.get(i)});
            }
        }
        return cursor;
    }

    @Override
    public final void changeCursor(Cursor cursor) {
        super.changeCursor(cursor);
    }

    public final CharSequence convertToString(Cursor cursor) {
        // Reads suggest_text_1 and throws when the column is missing, while appcompat's adapter
        // returns the suggest_intent_query column and gives null for a missing column.
        return cursor == null ? null : cursor.getString(cursor.getColumnIndexOrThrow("suggest_text_1"));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(convertToString((Cursor) getItem(position)));
        return view;
    }
}
