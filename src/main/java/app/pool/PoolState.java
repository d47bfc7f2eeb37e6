package app.pool;

/**
 * The pool bookkeeping a Poolable object carries.
 */
public final class PoolState {
    public static final class StateHolder {
        /** True while the object sits in a pool, false while a caller holds it. */
        public volatile boolean released;
    }
}
