// Stand-in for material NavigationBarView: a row of tabs, one per item of its app:menu, one of them selected.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationBarView extends LinearLayout {
    private OnItemSelectedListener listener;
    private int selected;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Menu menu = inflateMenu(this, attrs);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            // A tab is selected when no listener is set or the listener accepts the item.
            tab.setOnClickListener(v -> {
                if (listener == null || listener.onNavigationItemSelected(item)) setSelectedItemId(item.getItemId());
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.size() > 0) setSelectedItemId(menu.getItem(0).getItemId());
    }

    /** The menu named by the view's app:menu attribute (shared with NavigationView). */
    public static Menu inflateMenu(View view, AttributeSet attrs) {
        TypedArray values = view.getContext().obtainStyledAttributes(attrs, new int[] {app.telnovia.R.attr.menu});
        Menu menu = new PopupMenu(view.getContext(), view).getMenu();
        new MenuInflater(view.getContext()).inflate(values.getResourceId(0, 0), menu);
        values.recycle();
        return menu;
    }

    public interface OnItemSelectedListener {
        /** Returns whether the item should show as selected. */
        boolean onNavigationItemSelected(MenuItem item);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selected;
    }

    /** Marks the tab of the item as selected, without calling the listener. */
    public void setSelectedItemId(int id) {
        selected = id;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == id);
        }
    }
}
