/*
 * Integer progression whose constructor snaps last onto the step grid, so the iterator and isEmpty
 * can stop exactly at last. For example, 5 down to 0 by -2 gives last 1.
 */
package app.range;

import java.util.Iterator;

/**
 * A progression of values of type Int: first, first + step, ... up to last.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        // last is moved back onto the progression, so 0..5 by 2 ends at 4.
        this.last = step > 0 ? (first >= last ? last : last - Math.floorMod(last - first, step))
                : (first <= last ? last : last + Math.floorMod(first - last, -step));
        this.step = step;
    }

    public boolean isEmpty() {
        // For example, 3..1 by 1 is empty, and so is 1..3 by -1.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
