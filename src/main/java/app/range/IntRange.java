/*
 * Models a closed int range with step 1 on top of IntProgression, with equality and hashing that
 * treat every empty range as the same value.
 */
package app.range;

/**
 * A range of values of type Int.
 */
public final class IntRange extends IntProgression {
    public static final IntRange Companion = null;
    /**
     * Here 1..0 is empty because first > last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (this.first != ((IntRange) other).first || this.last != ((IntRange) other).last) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range returns -1, which keeps hashCode consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        // Example: 1..3 gives 1*31 + 3 = 34.
        return (this.first * 31) + this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
