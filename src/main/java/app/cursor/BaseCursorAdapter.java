package app.cursor;

import android.database.Cursor;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * An adapter over the rows of a cursor, which a CursorFilter swaps for the filtered one.
 */
public abstract class BaseCursorAdapter extends BaseAdapter implements Filterable, CursorFilter.Client {
    public Cursor currentCursor;

    /** Swaps in the new cursor and closes the old one. */
    public void changeCursor(Cursor cursor) {
        Cursor old = currentCursor;
        currentCursor = cursor;
        if (old != null && old != cursor) {
            old.close();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return currentCursor == null ? 0 : currentCursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        currentCursor.moveToPosition(position);
        return currentCursor;
    }

    @Override
    public long getItemId(int position) {
        return ((Cursor) getItem(position)).getLong(currentCursor.getColumnIndexOrThrow("_id"));
    }

    @Override
    public Filter getFilter() {
        return new CursorFilter(this);
    }
}
