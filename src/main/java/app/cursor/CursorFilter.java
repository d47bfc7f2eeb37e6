/*
 * Filters search suggestions by asking the owning SuggestionsAdapter for a cursor on a worker
 * thread, then swapping the adapter's cursor on the UI thread. performFiltering wraps the cursor,
 * or null, into FilterResults, and publishResults installs it only when it is new.
 */
package app.cursor;

import android.database.Cursor;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

/**
 * The owner must be both a SuggestionsAdapter and a BaseCursorAdapter, or the casts throw ClassCastException.
 */
public final class CursorFilter extends Filter {
    public Client owner;

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.owner;
        String query = charSequence == null ? "" : charSequence.toString();
        // 0 is View.VISIBLE; when k or its window is hidden, no query runs and the result is
        // empty.
        if (adapter.k.getVisibility() == 0 && adapter.k.getWindowVisibility() == 0) {
            try {
                Cursor result = adapter.h(adapter.l, query);
                if (result != null) {
                    // touches the cursor so that a failing query is caught below
                    result.getCount();
                }
                cursor = result != null ? result : null;
            } catch (RuntimeException unused) {
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Empty results keep the current cursor rather than clearing it, and publishing the same
        // cursor again is skipped.
        if (filterResults.values != null) {
            Client client = this.owner;
            Cursor cursor = ((BaseCursorAdapter) client).currentCursor;
            Object obj = filterResults.values;
            if (obj != cursor) {
                ((SuggestionsAdapter) client).changeCursor((Cursor) obj);
            }
        }
    }

    public CursorFilter(Client client) {
        this.owner = client;
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        Client client = this.owner;
        // Turns a chosen suggestion row back into query text through the adapter.
        return ((SuggestionsAdapter) client).convertToString((Cursor) obj);
    }

    public interface Client {}
}
