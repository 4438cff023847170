/*
 * Abstract face of a sorted map built over the node tree. Iteration and traverse are both meant to
 * yield entries in comparator order, and the collection test expects the two to match.
 */
package tree;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

/**
 * Immutable sorted map: put and remove return a new map and leave this one unchanged.
 */
public abstract class PersistentMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public abstract PersistentMap<K, V> remove(K key);

    public abstract boolean containsKey(K key);

    public abstract V get(K key);

    public abstract Comparator<K> comparator();

    public abstract void traverse(Node.NodeVisitor<K, V> visitor);

    public abstract boolean isEmpty();

    @Override
    public abstract Iterator<Map.Entry<K, V>> iterator();

    public abstract PersistentMap<K, V> put(K key, V value);

    public abstract int size();

    /**
     * Only a namespace for bulk-build helper types; it holds no state.
     */
    public static class Builder {
        /**
         * Turns a key into the key of the value map the bulk builder reads.
         */
        public interface ValueSource<A, B> {
            B get(A key);
        }
    }
}
