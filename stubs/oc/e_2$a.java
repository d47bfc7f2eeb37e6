// Stand-in for the iterator of Kotlin's filterNotNull sequence (minified name oc.e_2$a): the source's values,
// nulls skipped, handed on to kotlin-stdlib's SequencesKt.filterNotNull.
package oc;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class e_2$a<T> implements Iterator<T> {
    private final Iterator<T> source;

    public e_2$a(e_2<T> sequence) {
        source = SequencesKt.filterNotNull(sequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        return source.next();
    }
}
