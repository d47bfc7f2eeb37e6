// Stand-in for Kotlin's map sequence (minified name sequence.n_2): each value of the source passed through the
// function, handed on to kotlin-stdlib's SequencesKt.map.
package sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class n_2<T, R> implements oc.g_2<R> {
    private final Sequence<R> mapped;

    public n_2(Sequence<T> source, Function1<T, R> function) {
        mapped = SequencesKt.map(source, function);
    }

    @Override
    public Iterator<R> iterator() {
        return mapped.iterator();
    }
}
