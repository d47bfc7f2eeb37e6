/*
 * Checks a size-1 pool built over a factory. The pool takes back one item and marks it released,
 * refuses a second, hands the kept item out again with the flag cleared, and then makes a new item
 * once it is empty.
 */
package app.pool;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {
    static class Item implements Pools.Poolable {
        final PoolState.StateHolder state = new PoolState.StateHolder();

        public PoolState.StateHolder getStateHolder() {
            return state;
        }
    }

    @Test
    public void reusesReleasedItemsUpToSize() {
        Pools.SimplePool<Item> pool = Pools.simple(1, Item::new);
        Item item = pool.b();
        assertTrue(pool.a(item));
        assertTrue(item.state.released);
        assertFalse(pool.a(new Item()));
        assertSame(item, pool.b());
        assertFalse(item.state.released);
        assertNotSame(item, pool.b());
    }
}
