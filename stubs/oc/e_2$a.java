// Stand-in for the iterator of Kotlin's filterNotNull sequence (minified name oc.e_2$a): the source's values, nulls skipped.
package oc;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class e_2$a<T> implements Iterator<T> {
    private final Iterator<T> source;
    private T next;

    public e_2$a(e_2<T> sequence) {
        source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (next == null && source.hasNext()) next = source.next();
        return next != null;
    }

    @Override
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        T value = next;
        next = null;
        return value;
    }
}
