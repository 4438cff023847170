/*
 * Drains a sequence into a read-only list; optimizeReadOnlyList returns an empty list or a
 * one-element list for 0 or 1 items, and the filled list otherwise. An infinite sequence never
 * returns.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequenceOperations extends Sequences {
    // Copies every element of the sequence into a list
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList<T> list = new ArrayList<>();
        // Consumes the sequence once; a one-shot sequence cannot be read again afterwards.
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            list.add(iterator.next());
        }
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
