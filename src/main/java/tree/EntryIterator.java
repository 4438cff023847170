/*
 * Walks a tree in order without parent links. The stack holds the nodes whose entries are still
 * due, with the next one on top. Each next call pops that node and pushes the nearest path of the
 * subtree that follows it.
 */
package tree;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks the entries in key order (reverse order when reverse is set), starting at startKey or,
 * when it is null, at the first entry.
 */
public class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    public final ArrayDeque<Node<K, V>> stack = new ArrayDeque<>();
    public final boolean reverse;

    public EntryIterator(Node<K, V> root, K startKey, Comparator<K> comparator, boolean reverse) {
        this.reverse = reverse;
        Node<K, V> node = root;
        while (!node.isEmpty()) {
            // A null start gives 1, which pushes every node on the path toward the first entry.
            // Otherwise a negative value means the node comes before startKey in walk order, so it
            // is skipped. E.g. forward over 1, 2, 3 rooted at 2 with start 2: 2 is pushed, the
            // loop stops, and next returns 2 and then 3.
            int cmp = startKey == null ? 1
                    : reverse ? comparator.compare(startKey, node.getKey()) : comparator.compare(node.getKey(), startKey);
            if (cmp < 0) {
                node = reverse ? node.left() : node.right();
            } else {
                stack.push(node);
                if (cmp == 0) {
                    break;
                }
                node = reverse ? node.right() : node.left();
            }
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public Map.Entry<K, V> next() {
        Node<K, V> node = stack.pop();
        Map.Entry<K, V> entry = new AbstractMap.SimpleImmutableEntry<>(node.getKey(), node.getValue());
        // Queues the successor path: one step against the walk direction, then all the way down
        // with it, so the next entry in order ends on top.
        for (Node<K, V> next = reverse ? node.left() : node.right(); !next.isEmpty(); next = reverse ? next.right() : next.left()) {
            stack.push(next);
        }
        return entry;
    }
}
