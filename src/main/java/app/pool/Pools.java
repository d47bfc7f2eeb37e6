/*
 * Keeps reusable objects in a fixed-size synchronized pool and creates new ones through a factory
 * when the pool is empty. Acquiring marks a Poolable object's state holder as not released.
 * Releasing marks it released and runs the reset callback before the object goes back into the
 * pool. simple() builds such a pool with a reset callback that does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class Pools {
    /**
     * A no-op reset shared by every pool that simple() builds, so release only flags and stores
     * the object.
     */
    public static final ResetCallback<Object> EMPTY_CALLBACK = new ResetCallback<Object>() {
        @Override
        public final void reset(Object t) {
        }
    };

    public static SimplePool simple(int size, Factory factory) {
        return new SimplePool(new SynchronizedPool(size), factory, EMPTY_CALLBACK);
    }

    public interface ResetCallback<T> {
        void reset(T t);
    }

    public interface Poolable {
        PoolState.StateHolder getStateHolder();
    }

    public interface Factory<T> {
        T create();
    }

    public static final class SimplePool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final ResetCallback<T> resetCallback;

        public SimplePool(SynchronizedPool pool, Factory factory, ResetCallback resetCallback) {
            this.pool = pool;
            this.factory = factory;
            this.resetCallback = resetCallback;
        }

        @Override
        public final T b() {
            // The underlying pool returns null when it holds nothing, and only then is a new
            // instance made through the factory.
            T instance = this.pool.b();
            if (instance == null) {
                instance = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    instance.getClass().toString();
                }
            }
            // The flag is cleared on every acquire, whether the object came from the pool or is
            // new.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateHolder().released = false;
            }
            return instance;
        }

        @Override
        public final boolean a(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getStateHolder().released = true;
            }
            // Reset runs before the object is offered back, so a stored object is already cleared.
            // The result is the underlying pool's answer, which is false when the pool is full.
            this.resetCallback.reset(t);
            return this.pool.a(t);
        }
    }
}
