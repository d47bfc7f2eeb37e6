// Stand-in for androidx.core's Pools.SynchronizedPool (minified name o0.f_2): a bounded, thread-safe pool.
package o0;

public class f_2<T> implements d_2<T> {
    private final Object[] items;
    private int size;

    public f_2(int maxSize) {
        items = new Object[maxSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T b() {
        if (size == 0) {
            return null;
        }
        T instance = (T) items[--size];
        items[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean a(T instance) {
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == items.length) {
            return false;
        }
        items[size++] = instance;
        return true;
    }
}
