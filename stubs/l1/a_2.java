// Stand-in for androidx NavigationUI's bar listener (minified name l1.a_2): a tapped item navigates to the destination of the same id, over the start destination.
package l1;

import android.view.MenuItem;

import f9.g_2;
import i1.i_2;

public final class a_2 implements g_2.OnItemSelectedListener {
    private final i_2 controller;

    public a_2(i_2 controller) {
        this.controller = controller;
    }

    @Override
    public boolean a(MenuItem item) {
        controller.navigate(item.getItemId(), true);
        return true;
    }
}
