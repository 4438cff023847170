/*
 * Each for-each loop calls iterator() anew, so a sequence that can be iterated only once throws on
 * the second loop.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Adapts a sequence to Iterable for for-each loops; each iterator() call delegates to the sequence.
 */
public final class SequenceIterable implements Iterable {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
