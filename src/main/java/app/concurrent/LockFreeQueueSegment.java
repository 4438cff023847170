/*
 * A power-of-two ring segment of a lock-free queue. Its head index, tail index, frozen bit and
 * closed bit share one long, which is changed only by compare-and-set. Producers reserve a slot by
 * advancing the tail and then store the element; consumers advance the head and then clear the
 * slot. A frozen segment refuses further adds and removes. allocateNext copies the segment's live
 * range into a successor of twice the capacity, leaving Slot placeholders where a reserved element
 * has not yet arrived. allowOverflow true selects the single-consumer paths.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** @noinspection unchecked*/
public final class LockFreeQueueSegment<E> {

    /**
     * Returned by removeFirstOrNull when the segment is frozen. It is a distinct object, so it
     * cannot be confused with null or a stored element.
     */
    public static final kotlinx.coroutines.internal.Symbol removeFrozenMarker = new kotlinx.coroutines.internal.Symbol("REMOVE_FROZEN");
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueueSegment.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeQueueSegment.class, "_state");
    public final int capacity;
    public final boolean allowOverflow;
    /**
     * index & mask maps an absolute 30-bit index to a slot: with capacity 8, index 13 lands in
     * slot 5.
     */
    public final int mask;
    public volatile Object _next;
    // Bits 0-29 hold the head index, bits 30-59 the tail index, bit 60 marks the segment frozen and bit 61 closed.
    public volatile long _state;
    public AtomicReferenceArray array;

    public LockFreeQueueSegment(int capacity, boolean allowOverflow) {
        super();

        this.capacity = capacity;
        this.allowOverflow = allowOverflow;
        this.mask = this.capacity - 1;
        this._next = null;
        this._state = 0L;
        this.array = new AtomicReferenceArray(this.capacity);
        // The mask must fit the 30-bit index fields, and capacity & mask is zero for a power of
        // two: 8 & 7 is 0, but 12 & 11 is 8 and throws.
        if (this.mask > 1073741823) {
            throw new IllegalStateException("Check failed.");
        }
        if ((this.capacity & this.mask) != 0) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final boolean close() {
        long state;
        do {
            state = this._state;
            if ((state & 2305843009213693952L) != 0L) {
                return true;
            }

            // A segment already closed reports success. A frozen one returns false, so the queue
            // closes the successor instead.
            if ((state & 1152921504606846976L) != 0L) {
                return false;
            }
        } while (!stateUpdater.compareAndSet(this, state, state | 2305843009213693952L));

        return true;
    }

    /**
     * Returns 0 when the element was added, 1 when the caller must move to a successor (frozen or
     * full), and 2 when closed. The closed bit wins when both flags are set.
     */
    public final int tryAddLast(E element) {
        while (true) {
            long oldState = this._state;
            int result = 1;
            if ((oldState & 3458764513820540928L) != 0L) {
                return (oldState & 2305843009213693952L) != 0L ? 2 : result;
            }

            int head = (int) ((oldState & 1073741823L) >> 0);
            int tail = (int) ((oldState & 1152921503533105152L) >> 30);
            int mask = this.mask;
            // With capacity 8, head 0 and tail 6, (6 + 2) & 7 equals 0, so the segment reports
            // full while holding capacity minus 2 elements.
            if ((tail + 2 & mask) == (head & mask)) {
                return 1;
            }

            // In multi-consumer mode a consumer may have moved the head but not yet cleared this
            // slot. Segments of 1024 or more that are at most half full spin until it is cleared;
            // others report full so the queue grows.
            if (!this.allowOverflow && this.array.get(tail & mask) != null) {
                int capacity = this.capacity;
                if (capacity >= 1024 && (tail - head & 1073741823) <= capacity >> 1) {
                    continue;
                }
                return 1;
            }

            // Replaces only the tail field, with tail + 1 wrapped to 30 bits; head and flag bits
            // are kept.
            long newState = oldState & -1152921503533105153L | (long) (tail + 1 & 1073741823) << 30;
            if (stateUpdater.compareAndSet(this, oldState, newState)) {
                // The slot is reserved before the element is stored, so readers can briefly see
                // null at an index below the tail.
                this.array.set(tail & mask, element);

                // Copy the element into following segments that were frozen before it was stored.
                LockFreeQueueSegment segment = this;
                while ((segment._state & 1152921504606846976L) != 0L) {
                    segment = segment.allocateNext();
                    Object slot = segment.array.get(segment.mask & tail);
                    // Only a placeholder carrying this exact index is replaced. Anything else ends
                    // the walk.
                    if (slot instanceof Slot && ((Slot) slot).index == tail) {
                        segment.array.set(segment.mask & tail, element);
                    } else {
                        segment = null;
                    }

                    if (segment == null) {
                        break;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Freezes this segment, then returns its successor, building one if none exists. Racing
     * builders may each make a candidate, but the compare-and-set on _next keeps only the first,
     * and every caller returns that one.
     */
    public final LockFreeQueueSegment<E> allocateNext() {
        while (true) {
            long oldState = this._state;
            if ((oldState & 1152921504606846976L) == 0L) {
                long frozenState = oldState | 1152921504606846976L;
                if (!stateUpdater.compareAndSet(this, oldState, frozenState)) {
                    continue;
                }
                oldState = frozenState;
            }

            while (true) {
                LockFreeQueueSegment<E> next = (LockFreeQueueSegment<E>) this._next;
                if (next != null) {
                    return next;
                }

                LockFreeQueueSegment<E> newNext = new LockFreeQueueSegment<>(this.capacity * 2, this.allowOverflow);
                int oldHead = (int) ((oldState & 1073741823L) >> 0);
                int oldTail = (int) ((oldState & 1152921503533105152L) >> 30);
                while (true) {
                    // Absolute indices are kept, so each element keeps its index in the larger
                    // array.
                    int index = oldHead & this.mask;
                    if (index == (this.mask & oldTail)) {
                        break;
                    }
                    Object element = this.array.get(index);
                    if (element == null) {
                        // A reserved but unstored slot becomes a placeholder. tryAddLast later
                        // fills it, and removeFirstOrNull treats it as not yet present.
                        element = new Slot(oldHead);
                    }
                    newNext.array.set(newNext.mask & oldHead, element);
                    oldHead++;
                }

                // The successor keeps head, tail and the closed bit, but starts unfrozen.
                newNext._state = oldState & -1152921504606846977L;
                nextUpdater.compareAndSet(this, null, newNext);
            }
        }
    }

    public final boolean isEmpty() {
        long state = this._state;
        return (int) ((state & 1073741823L) >> 0) == (int) ((state & 1152921503533105152L) >> 30);
    }

    public final Object removeFirstOrNull() {
        long newHead;
        Object element;
        while (true) {
            long oldState = this._state;
            if ((oldState & 1152921504606846976L) != 0L) {
                return removeFrozenMarker;
            }

            int oldHead = (int) ((oldState & 1073741823L) >> 0);
            int mask = this.mask;
            int index = mask & oldHead;
            if (((int) ((oldState & 1152921503533105152L) >> 30) & mask) == index) {
                return null;
            }

            element = this.array.get(index);
            // A reserved but unstored element. Single-consumer mode reports empty for now; other
            // consumers spin until it is stored.
            if (element == null) {
                if (this.allowOverflow) {
                    return null;
                }
                continue;
            }

            if (element instanceof Slot) {
                return null;
            }

            newHead = (long) (oldHead + 1 & 1073741823) << 0;
            // The slot is nulled only after this compare-and-set wins, so exactly one consumer
            // returns the element.
            if (stateUpdater.compareAndSet(this, oldState, oldState & -1073741824L | newHead)) {
                this.array.set(this.mask & oldHead, null);
                return element;
            }

            // With one consumer, a failed update comes from a producer changing the tail or
            // freezing. The head and the taken element stay valid, so the same new head is applied
            // below.
            if (this.allowOverflow) {
                break;
            }
        }

        // Single-consumer mode: retry the head update, following the segment chain while segments are frozen.
        LockFreeQueueSegment segment = this;
        while (true) {
            long state = segment._state;
            int head = (int) ((state & 1073741823L) >> 0);
            if ((state & 1152921504606846976L) != 0L) {
                segment = segment.allocateNext();
            } else {
                // Successors hold the same absolute indices, so the same head value applies in the
                // first unfrozen segment.
                if (!stateUpdater.compareAndSet(segment, state, state & -1073741824L | newHead)) {
                    continue;
                }
                segment.array.set(segment.mask & head, null);
                segment = null;
            }

            if (segment == null) {
                return element;
            }
        }
    }

    /**
     * Placeholder holding the absolute index of a slot that was reserved but still empty when its
     * segment was copied.
     */
    public static final class Slot {

        public final int index;

        public Slot(int index) {
            super();

            this.index = index;
        }
    }
}
