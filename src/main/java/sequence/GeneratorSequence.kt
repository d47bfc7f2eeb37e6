package sequence

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Sequence that starts with the value of [source] and gets each following value
 * by applying [transform] to the previous one; a null value ends the sequence.
 */
class GeneratorSequence<T>(
    private val source: Function0<T>,
    private val transform: Function1<T, T>
) : Sequence<T> {
    /**
     * Each call starts a fresh iterator, so every pass calls source again from the start.
     */
    override fun iterator(): Iterator<T> {
        return Iterator(source, transform)
    }


    class Iterator<T>(private val source: kotlin.jvm.functions.Function0<T>, private val transform: kotlin.jvm.functions.Function1<T, T>): kotlin.collections.Iterator<T> {
        private var state = -2
        // -2: source not called yet; -1: next value not computed yet; 0: no next; 1: has next
        private var current: T? = null

        private fun computeNext() {
            // This is reached only with state -2 or -1. State -1 only follows a returned non-null
            // value, so current!! holds.
            current = if (state == -2) source() else current!!.let { transform(it) }
            state = if (current == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }

            if (state == 0) throw NoSuchElementException()
            val result = current!!
            // Marks the value consumed, so transform runs only when the next element is asked for.
            // With source 1 and transform adding 1 until 3, then null, the sequence gives 1, 2, 3.
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }
    }
}
