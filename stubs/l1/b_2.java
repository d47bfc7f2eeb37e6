// Stand-in for androidx NavigationUI's destination listener (minified name l1.b_2): selects the bar item of the shown destination while the bar lives.
package l1;

import java.lang.ref.WeakReference;

import f9.g_2;
import i1.i_2;

public final class b_2 implements i_2.OnDestinationChanged {
    private final WeakReference<g_2> bar;
    private final i_2 controller;

    public b_2(WeakReference<g_2> bar, i_2 controller) {
        this.bar = bar;
        this.controller = controller;
    }

    @Override
    public void a(i_2 controller, int destination) {
        g_2 view = bar.get();
        if (view == null) this.controller.p.remove(this);
        else view.setSelectedItemId(destination);
    }
}
