package u9;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class e_2 {
    public static final <T> Sequence<T> w(Iterator<? extends T> iterator) {
        Sequence sequence = () -> iterator;
        // An iterator-backed sequence may only be iterated once
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
