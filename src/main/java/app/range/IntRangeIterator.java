/*
 * Walks an int progression from first toward last by step, and stops only when the current value
 * equals last exactly.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type Int.
 */
public final class IntRangeIterator extends IntIterator {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean notEmpty = true;
        // A range is empty when a positive step starts above last, or a non-positive step starts
        // below last.
        if (step > 0 ? first > last : first < last) {
            notEmpty = false;
        }
        this.hasNext = notEmpty;
        this.next = !notEmpty ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Example (1, 5, 2): the iterator yields 1, 3 and 5, then clears hasNext. A further call
        // sees 5 again with hasNext false and throws.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
