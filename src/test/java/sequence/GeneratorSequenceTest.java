/*
 * Checks that GeneratorSequence stops when the next function gives null, and that it yields the
 * same elements when iterated twice.
 */
package sequence;

import static org.junit.Assert.*;

import java.util.List;

import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class GeneratorSequenceTest {
    @Test
    public void endsAtNull() {
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, x -> x < 3 ? x + 1 : null);
        assertEquals(List.of(1, 2, 3), SequencesKt.toList(sequence));
        assertEquals(List.of(1, 2, 3), SequencesKt.toList(sequence));
    }
}
