/*
 * Exercises the collection and sequence utilities by their behaviour: a closable queue, an indexed
 * heap, the persistent tree map and its bulk builder, integer ranges and one-shot sequences. Each
 * is checked against values worked out by hand.
 */
package id.talmenix.dmnutriassist.library;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import app.concurrent.*;
import app.range.*;
import app.sequences.*;
import random.RandomHolder;
import tree.*;

public class CollectionCopiesTest {
    /**
     * A heap element that keeps the index the heap assigns, so a test can remove it by position;
     * elements are ordered by v.
     */
    static class N implements HeapNode, Comparable<N> {
        final int v;
        int index;
        N(int v) { this.v = v; }
        public void setHeap(ThreadSafeHeap<?> h) { }
        public void setIndex(int i) { index = i; }
        public int compareTo(N o) { return v - o.v; }
    }

    @Test
    public void lockFreeQueue() {
        LockFreeQueue<Integer> q = new LockFreeQueue<>(true);
        for (int i = 0; i < 20; i++) assertTrue(q.addLast(i));
        assertEquals(20, q.size());
        q.close();
        // After close, addLast returns false, while values already queued can still be removed in
        // FIFO order; an empty queue then yields null.
        assertFalse(q.addLast(99));
        for (int i = 0; i < 20; i++) assertEquals(i, (int) q.removeFirst());
        assertNull(q.removeFirst());
    }

    @Test
    public void threadSafeHeap() {
        ThreadSafeHeap<N> h = new ThreadSafeHeap<>();
        h.items = new N[6];
        N[] nodes = {new N(5), new N(3), new N(8), new N(1), new N(4), new N(7)};
        for (N n : nodes) {
            // The heap is filled by hand: each node is placed at the end with its index and sifted
            // up, building a min-heap over 5, 3, 8, 1, 4, 7.
            n.index = h._size;
            h.items[h._size++] = n;
            h.siftUp(n.index);
        }
        assertEquals(1, h.peek().v);
        // Removing 3 by its recorded index returns that node and marks it as out of the heap with
        // index -1.
        assertSame(nodes[1], h.removeAt(nodes[1].index));
        assertEquals(-1, nodes[1].index);
        StringBuilder rest = new StringBuilder();
        while (h._size > 0) rest.append(h.removeAt(0).v);
        // Draining from the root yields the remaining values in ascending order.
        assertEquals("14578", rest.toString());
    }

    @Test
    public void continuationToString() {
        assertEquals("DispatchedContinuation[null, null@0]", new ReusableContinuation<String>().toString());
    }

    @Test
    public void persistentTreeMap() {
        PersistentMap<Integer, String> m = new PersistentTreeMap<>(EmptyNode.instance, NaturalComparator.instance);
        // 37 and 60 share no factor, so i * 37 % 60 hits every key from 0 to 59 exactly once, in
        // scrambled order: 0, 37, 14, 51 and so on.
        for (int i = 0; i < 60; i++) m = m.put(i * 37 % 60, "v" + i * 37 % 60);
        PersistentMap<Integer, String> odd = m;
        for (int k = 0; k < 60; k += 2) odd = odd.remove(k);
        // m still holds 60 entries after odd dropped the evens, so removal left the earlier map
        // intact.
        assertEquals(60, m.size());
        assertEquals(30, odd.size());
        assertFalse(odd.containsKey(10));
        assertEquals("v11", odd.get(11));
        List<Integer> keys = new ArrayList<>(), walked = new ArrayList<>();
        odd.traverse((k, v) -> keys.add(k));
        for (Map.Entry<Integer, String> e : odd) walked.add(e.getKey());
        // traverse and the iterator must agree, and both must give 1, 3, 5 up to 59.
        assertEquals(keys, walked);
        for (int i = 0; i < 30; i++) assertEquals(2 * i + 1, (int) keys.get(i));
        for (int k = 1; k < 60; k += 2) odd = odd.remove(k);
        assertTrue(odd.isEmpty());
    }

    @Test
    public void treeBuilder() {
        List<String> keys = new ArrayList<>(Arrays.asList("f", "b", "e", "a", "d", "c"));
        Map<String, Integer> values = new HashMap<>();
        for (String k : keys) values.put(k.toUpperCase(), k.charAt(0) - 'a');
        // build sorts the keys list in place and takes each value by mapping the key through
        // String::toUpperCase into values, so a gets 0 and f gets 5.
        PersistentMap<String, Integer> m = PersistentTreeMap.TreeBuilder.build(keys, values, String::toUpperCase, Comparator.naturalOrder());
        assertEquals(Arrays.asList("a", "b", "c", "d", "e", "f"), keys);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> e : m.put("g", 6).remove("a")) sb.append(e.getKey()).append(e.getValue());
        assertEquals("b1c2d3e4f5g6", sb.toString());
    }

    @Test
    public void defaultRandom() {
        assertNotEquals(RandomHolder.DEFAULT.nextInt(), RandomHolder.DEFAULT.nextInt());
    }

    @Test
    public void intRange() {
        StringBuilder sb = new StringBuilder();
        for (int i : new IntRange(2, 5)) sb.append(i);
        // Ranges include both ends and print as first..last.
        assertEquals("2345 2..5", sb + " " + new IntRange(2, 5));
        assertEquals(IntRange.EMPTY, new IntRange(5, 1));
        // A range whose first bound exceeds its last equals EMPTY and hashes to -1.
        assertEquals(-1, new IntRange(5, 1).hashCode());
        assertNotEquals(new IntRange(1, 2), new IntRange(1, 3));
        assertThrows(NoSuchElementException.class, () -> new IntRangeIterator(3, 1, 1).nextInt());
    }

    @Test
    public void sequences() {
        kotlin.sequences.Sequence<String> seq = Sequences.asSequence(Arrays.asList("x", "y").iterator());
        StringBuilder sb = new StringBuilder();
        for (Object s : new SequenceIterable(seq)) sb.append(s);
        assertEquals("xy", sb.toString());
        // The iterator-backed sequence can be iterated only once; asking for a second iterator
        // throws.
        assertThrows(IllegalStateException.class, seq::iterator);
        assertEquals(Arrays.asList("a", "b"), SequenceOperations.toList(Sequences.asSequence(Arrays.asList("a", "b").iterator())));
    }
}
