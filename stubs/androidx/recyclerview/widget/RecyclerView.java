// Stand-in for androidx RecyclerView: a LinearLayout that makes and binds one holder per item of its adapter
// in its next layout pass, as the real view does after a new adapter, layout manager or data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private LinearLayoutManager layout = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private boolean dirty;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Item views keep their sizes; nothing to tune in this stand-in.
    public void setHasFixedSize(boolean fixed) {
    }

    public LinearLayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layout = manager;
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) adapter.views.remove(this);
        adapter = newAdapter;
        if (adapter != null) adapter.views.add(this);
        rebuild();
    }

    /** The holder shown at the position, or null when there is none. */
    public ViewHolder E(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    void rebuild() {
        dirty = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dirty) populate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void populate() {
        dirty = false;
        removeAllViews();
        holders.clear();
        setOrientation(layout.orientation);
        if (adapter == null) return;
        int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 1;
        LinearLayout row = this;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = ((Adapter) adapter).onCreateViewHolder(this, 0);
            holders.add(holder);
            bind(i);
            if (span == 1) {
                addView(holder.a);
                continue;
            }
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(holder.a, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bind(int position) {
        ViewHolder holder = holders.get(position);
        holder.position = position;
        ((Adapter) adapter).onBindViewHolder(holder, position);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (RecyclerView view : views) view.rebuild();
        }

        /** Minified alias of notifyDataSetChanged. */
        public final void d() {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : views) {
                if (position >= 0 && position < view.holders.size()) view.bind(position);
            }
        }
    }

    /** Item holder: `a` and `itemView` are the item's view. */
    public abstract static class ViewHolder {
        public final View a;
        public final View itemView;
        int position = -1;

        public ViewHolder(View view) {
            a = view;
            itemView = view;
        }

        /** The adapter position this holder was last bound to. */
        public final int d() {
            return position;
        }
    }
}
