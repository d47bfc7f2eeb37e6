// Stand-in for Kotlin's SequencesKt (minified name oc.h_2).
package oc;

import kotlin.jvm.functions.Function1;

import sequence.GeneratorSequence;

public final class h_2 {
    /** generateSequence(seed, next): the seed, then next of each value until it gives null. */
    public static <T> g_2<T> d(T seed, Function1<T, T> next) {
        return new GeneratorSequence<>(() -> seed, next);
    }
}
