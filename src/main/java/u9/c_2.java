package u9;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class c_2 extends e_2 {
    // Copies every element of the sequence into a list
    public static final <T> List<T> x(Sequence<? extends T> sequence) {
        ArrayList list = new ArrayList<>();
        // Consumes the sequence once; a one-shot sequence cannot be read again afterwards.
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            list.add(element);
        }
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
