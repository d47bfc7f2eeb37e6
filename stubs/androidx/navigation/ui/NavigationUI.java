// Stand-in for androidx NavigationUI's setup of a navigation bar with a NavController, as its two listeners.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationUI {
    /** A tapped item navigates to the destination of the same id, over the start destination. */
    public static final class BarItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
        private final NavController controller;

        public BarItemSelectedListener(NavController controller) {
            this.controller = controller;
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            controller.navigate(item.getItemId(), true);
            return true;
        }
    }

    /** Selects the bar item of the shown destination while the bar lives. */
    public static final class BarDestinationChangedListener implements NavController.OnDestinationChangedListener {
        private final WeakReference<NavigationBarView> bar;
        private final NavController controller;

        public BarDestinationChangedListener(WeakReference<NavigationBarView> bar, NavController controller) {
            this.bar = bar;
            this.controller = controller;
        }

        @Override
        public void a(NavController controller, int destination) {
            NavigationBarView view = bar.get();
            if (view == null) this.controller.p.remove(this);
            else view.setSelectedItemId(destination);
        }
    }
}
