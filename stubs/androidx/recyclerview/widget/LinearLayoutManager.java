// Stand-in for androidx LinearLayoutManager: tells RecyclerView to stack its items in one direction.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
