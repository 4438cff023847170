package u9;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Adapts sequence m to Iterable for for-each loops; each iterator() call delegates to m.
 */
public final class f_2 implements Iterable {
    public final Sequence m;

    public f_2(Sequence sequence) {
        m = sequence;
    }

    @Override
    public Iterator iterator() {
        return m.iterator();
    }
}
