/*
 * An unbounded FIFO queue built from a chain of LockFreeQueueSegment objects, with _cur pointing
 * at the live segment. Each operation first tries the current segment. When that segment is frozen
 * or full, the operation swings _cur to the successor with compare-and-set and retries. A thread
 * that loses that race still moves on, to the segment another thread installed.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {

    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    public volatile Object _cur;

    public final int size() {
        long state = ((LockFreeQueueSegment) this._cur)._state;
        // Tail minus head, wrapped to 30 bits, so wraparound still counts correctly: head
        // 1073741823 and tail 1 give 2. Only the current segment's state is read.
        return (int) ((state & 1152921503533105152L) >> 30) - (int) ((state & 1073741823L) >> 0) & 1073741823;
    }

    public LockFreeQueue(boolean single) {
        super();
        this._cur = new LockFreeQueueSegment(8, single);
    }

    public final boolean addLast(E element) {
        while (true) {
            LockFreeQueueSegment cur = (LockFreeQueueSegment) this._cur;
            int result = cur.tryAddLast(element);
            if (result == 0) {
                return true;
            }

            switch (result) {
                case 1:
                    // Code 1 means frozen or full. A lost compare-and-set is harmless, because the
                    // next pass reads the newer _cur.
                    curUpdater.compareAndSet(this, cur, cur.allocateNext());
                    break;
                case 2:
                    return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeQueueSegment cur = (LockFreeQueueSegment) this._cur;
            if (cur.close()) {
                return;
            }
            // A false result means the segment is frozen, so closing moves on to its successor.
            curUpdater.compareAndSet(this, cur, cur.allocateNext());
        }
    }

    public final E removeFirst() {
        while (true) {
            LockFreeQueueSegment cur = (LockFreeQueueSegment) this._cur;
            Object next = cur.removeFirstOrNull();
            // Null from the segment means empty and is returned as is. The marker means frozen, so
            // the loop moves to the successor.
            if (next != LockFreeQueueSegment.removeFrozenMarker) {
                return (E) next;
            }

            curUpdater.compareAndSet(this, cur, cur.allocateNext());
        }
    }

}
