package u9;

import java.util.Iterator;

/**
 * Adapts sequence m to Iterable for for-each loops; each iterator() call delegates to m.
 */
public final class f_2 implements Iterable {
    public final b_2 m;

    public f_2(b_2 sequence) {
        m = sequence;
    }

    @Override
    public Iterator iterator() {
        return m.iterator();
    }
}
