/*
 * Callbacks a heap uses to tell an element its owning heap and array position.
 */
package app.concurrent;

/** @noinspection ALL*/
public interface HeapNode {
    void setHeap(ThreadSafeHeap<?> heap);

    void setIndex(int index);
}
