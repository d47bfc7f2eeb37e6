// Stand-in for androidx GridLayoutManager: RecyclerView lays its items in rows of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL);
        this.spanCount = spanCount;
    }
}
