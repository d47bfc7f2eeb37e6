// Stand-in for androidx DrawerLayout: a FrameLayout whose children with a horizontal layout_gravity are drawers, shown only while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Drawer listeners (minified name); created by whoever adds the first one. */
    public List<DrawerListener> G;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        /** offset is 1 when the drawer has opened and 0 when it has closed. */
        void onDrawerSlide(View drawer, float offset);
    }

    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) child.setVisibility(GONE);
    }

    /** The drawer on the given side, or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) return getChildAt(i);
        }
        return null;
    }

    /** Whether the drawer is open. */
    public static boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawer) {
        move(drawer, true);
    }

    /** Closes every open drawer. */
    public void c() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && n(child)) move(child, false);
        }
    }

    private void move(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (G != null) {
            for (DrawerListener listener : G) listener.onDrawerSlide(drawer, open ? 1 : 0);
        }
    }
}
