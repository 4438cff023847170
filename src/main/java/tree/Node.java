/*
 * The contract shared by the empty leaf and the entry nodes. Every update returns a node, so a
 * caller replaces its root with the result instead of changing a node in place.
 */
package tree;

import java.util.Comparator;

/**
 * Node of a left-leaning red-black tree. Nodes never change: insert, remove and copy return new
 * nodes.
 */
public interface Node<K, V> {
    enum Color { RED, BLACK }

    interface NodeVisitor<K, V> {
        void visitEntry(K key, V value);
    }

    /**
     * A null argument keeps this node's value for it.
     */
    Node<K, V> copy(K key, V value, Color color, Node<K, V> left, Node<K, V> right);

    Node<K, V> insert(K key, V value, Comparator<K> comparator);

    Node<K, V> remove(K key, Comparator<K> comparator);

    K getKey();

    V getValue();

    Node<K, V> left();

    Node<K, V> right();

    boolean isEmpty();

    /**
     * False for the empty leaf, which the tree counts as black.
     */
    boolean isRed();

    int size();

    /**
     * Visits the entries in key order.
     */
    void traverse(NodeVisitor<K, V> visitor);
}
