// Stand-in for androidx NavBackStackEntry: a back stack entry; b is its destination id.
package androidx.navigation;

public final class NavBackStackEntry {
    public final int b;

    NavBackStackEntry(int destination) {
        b = destination;
    }
}
