/*
 * Wraps an iterator as a Sequence that throws on a second iteration, because every iteration would
 * otherwise get back the same, already used iterator.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class Sequences {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Sequence sequence = () -> iterator;
        // An iterator-backed sequence may only be iterated once
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
