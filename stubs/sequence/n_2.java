// Stand-in for Kotlin's map sequence (minified name sequence.n_2): each value of the source passed through the function.
package sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class n_2<T, R> implements oc.g_2<R> {
    private final kotlin.sequences.Sequence<T> source;
    private final Function1<T, R> function;

    public n_2(kotlin.sequences.Sequence<T> source, Function1<T, R> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> values = source.iterator();
        return new Iterator<R>() {
            public boolean hasNext() {
                return values.hasNext();
            }

            public R next() {
                return function.invoke(values.next());
            }
        };
    }
}
