/*
 * An array-backed binary min-heap ordered by compareTo, in which the parent of slot i is (i - 1) /
 * 2. Every move goes through swap, which tells each node its new position via setIndex, so an
 * element can later be removed by its index. Removal detaches the node by setting its heap to null
 * and its index to -1.
 */
package app.concurrent;

public class ThreadSafeHeap<T extends HeapNode & Comparable<? super T>> {

    public T[] items;
    public volatile int _size;

    /**
     * Returns null before an array exists. Removing the last element clears items[0], so null is
     * returned then too.
     */
    public final T peek() {
        if (items != null)
        return this.items[0];
        else
            return null;
    }

    public final T removeAt(int index) {
        T[] items = this.items;
        this._size--;
        // The last element fills the hole, then moves up if smaller than its parent, otherwise
        // down. For size 5, removeAt(1) swaps slots 1 and 4, then compares slot 1 with slot 0.
        if (index < this._size) {
            this.swap(index, this._size);

            int parent = (index - 1) / 2;
            if (index > 0 && items[index].compareTo(items[parent]) < 0) {
                this.swap(index, parent);
                this.siftUp(parent);
            } else {
                while (true) {
                    int child = (index * 2) + 1;
                    if (child >= this._size) {
                        break;
                    }

                    T[] current = this.items;
                    // Descends toward the smaller child; equal elements stop the descent.
                    if (child + 1 < this._size && current[child + 1].compareTo(current[child]) < 0) {
                        ++child;
                    }

                    if (current[index].compareTo(current[child]) <= 0) {
                        break;
                    }

                    this.swap(index, child);
                    index = child;
                }
            }
        }

        // After the swaps, the removed node sits at the old last slot.
        T node = items[this._size];
        node.setHeap(null);
        node.setIndex(-1);
        items[this._size] = null;
        return node;
    }

    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            T[] items = this.items;
            parent = (index - 1) / 2;
            // Stops once the parent is not greater, so equal elements keep their order along the
            // path.
            if (items[parent].compareTo(items[index]) <= 0) {
                return;
            }
            this.swap(index, parent);
        }
    }

    public final void swap(int first, int second) {
        T secondItem = this.items[second];
        T firstItem = this.items[first];
        this.items[first] = secondItem;
        this.items[second] = firstItem;
        // Both nodes learn their new positions, which keeps removeAt(index) pointing at the right
        // element.
        secondItem.setIndex(first);
        firstItem.setIndex(second);
    }

}
