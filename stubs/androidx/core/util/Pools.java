// Stand-in for androidx.core's Pools: Pool (b acquires, a releases) and SynchronizedPool, a bounded, thread-safe pool.
package androidx.core.util;

public final class Pools {
    public interface Pool<T> {
        T b();

        boolean a(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] items;
        private int size;

        /**
         * A maxSize of 0 is accepted here and gives a pool that keeps nothing, while androidx
         * throws IllegalArgumentException for a size below 1.
         */
        public SynchronizedPool(int maxSize) {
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
}
