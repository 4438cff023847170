/*
 * The shared empty leaf: it reports empty, black and size zero, returns itself for both children,
 * copy and remove, and turns into a new red node only on insert, so tree code can recurse to it
 * without null checks.
 */
package tree;

import java.util.Comparator;

/**
 * The black leaf that ends every path of the tree.
 */
public class EmptyNode<K, V> implements Node<K, V> {
    /**
     * One raw-typed instance serves every map whatever its key and value types; the collection
     * test passes it as the root of a new map.
     */
    public static final EmptyNode instance = new EmptyNode();

    @Override
    public Node<K, V> copy(K key, V value, Color color, Node<K, V> left, Node<K, V> right) {
        // Every argument is ignored, so copying an empty leaf always yields the same leaf.
        return this;
    }

    @Override
    public Node<K, V> insert(K key, V value, Comparator<K> comparator) {
        return new RedNode<>(key, value, null, null);
    }

    @Override
    public Node<K, V> remove(K key, Comparator<K> comparator) {
        return this;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public Node<K, V> left() {
        return this;
    }

    @Override
    public Node<K, V> right() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public void traverse(NodeVisitor<K, V> visitor) {
    }
}
