// Stand-in for Kotlin's filterNotNull sequence (minified name oc.e_2).
package oc;

import java.util.Iterator;

public final class e_2<T> implements g_2<T> {
    final kotlin.sequences.Sequence<T> source;

    public e_2(kotlin.sequences.Sequence<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return new e_2$a<>(this);
    }
}
