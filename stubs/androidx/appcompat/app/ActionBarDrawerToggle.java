// Stand-in for appcompat's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.telnovia.R;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** Puts the indicator on the toolbar. */
    public final Delegate a;
    public final DrawerLayout b;
    /** The arrow indicator. */
    public final DrawerArrowDrawable c;
    /** Content descriptions of the icon: open the drawer (shown while closed) and close it. */
    public final int d = R.string.drawer_open;
    public final int e = R.string.drawer_close;
    /** Set once the missing-navigation warning has been given. */
    public boolean f;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        c = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = b.e(GravityCompat.START);
            if (DrawerLayout.n(drawer)) b.c();
            else b.openDrawer(drawer);
        });
    }

    /** Moves the indicator between the bars (0) and the arrow (1). */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        e(offset);
        a.a(c, offset == 1 ? e : d);
    }

    public static final class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button can be shown: a toolbar always can. */
        public boolean b() {
            return true;
        }

        public void a(DrawerArrowDrawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }
}
