// Stand-in for androidx NavController: a back stack of graph destinations, each shown as its fragment in the host container.
package androidx.navigation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.ArrayDeque;

public class NavController {
    /** Destination-changed listeners. */
    public final CopyOnWriteArrayList<OnDestinationChangedListener> p = new CopyOnWriteArrayList<>();
    /** The back stack; its last entry is shown. */
    public final ArrayDeque<NavBackStackEntry> g_3 = new ArrayDeque<>();
    private final SparseArray<String> fragmentClasses = new SparseArray<>();
    private final Context context;
    private final FragmentManager fragments;
    private final int container;

    /** Reads the navigation graph (fragment destinations: android:id, android:name) and shows its start destination. */
    public NavController(Context context, FragmentManager fragments, int container, int graph) throws Exception {
        this.context = context;
        this.fragments = fragments;
        this.container = container;
        int start = 0;
        XmlResourceParser parser = context.getResources().getXml(graph);
        for (int event; (event = parser.next()) != XmlResourceParser.END_DOCUMENT; ) {
            if (event != XmlResourceParser.START_TAG) continue;
            if (parser.getName().equals("navigation")) {
                TypedArray values = context.getResources().obtainAttributes(parser, new int[] {app.telnovia.R.attr.startDestination});
                start = values.getResourceId(0, 0);
                values.recycle();
            } else if (parser.getName().equals("fragment")) {
                TypedArray values = context.getResources().obtainAttributes(parser, new int[] {android.R.attr.name, android.R.attr.id});
                fragmentClasses.put(values.getResourceId(1, 0), values.getString(0));
                values.recycle();
            }
        }
        parser.close();
        navigate(start, false);
    }

    public interface OnDestinationChangedListener {
        void a(NavController controller, int destination);
    }

    /** Shows the destination; popToStart first drops every entry above the start destination. */
    public void navigate(int destination, boolean popToStart) {
        String fragmentClass = fragmentClasses.get(destination);
        if (fragmentClass == null) {
            throw new IllegalArgumentException("Navigation destination " + destination + " is unknown to this NavController");
        }
        // Navigating to the destination already on top returns at once in this stub, with no new
        // entry, no fragment swap and no listener calls; the real NavController by default pushes
        // another entry for it.
        if (!g_3.isEmpty() && g_3.last().b == destination) return;
        while (popToStart && g_3.size() > 1) g_3.removeLast();
        if (g_3.isEmpty() || g_3.last().b != destination) g_3.addLast(new NavBackStackEntry(destination));
        fragments.beginTransaction().replace(container, Fragment.instantiate(context, fragmentClass)).commitNow();
        for (OnDestinationChangedListener listener : p) listener.a(this, destination);
    }
}
