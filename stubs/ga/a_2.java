// Stand-in for Firebase Realtime Database's DataSnapshot (minified ga.a_2).
package ga;

import ta.i_2;

public final class a_2 {
    public final i_2 a;
    public final d_2 b;

    public a_2(d_2 b, i_2 a) {
        this.a = a;
        this.b = b;
    }

    public a_2 a(String key) {
        return new a_2(b.d(key), i_2.d(a.a.c(key)));
    }

    /** The value as String, Boolean or Long; null when absent. */
    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type) {
        Object v = a.a.v;
        if (v == null) return null;
        if (type == String.class) return (T) v.toString();
        if (type == Long.class) return (T) Long.valueOf(((Number) v).longValue());
        return (T) (Boolean) v;
    }
}
