// Stand-in for androidx.core's Pools.Pool (minified name o0.d_2): b acquires, a releases.
package o0;

public interface d_2<T> {
    T b();

    boolean a(T instance);
}
