/*
 * Keeps a sorted map as a red-black tree of Node objects. put and remove return a new map built
 * around a new root that is colored black, while lookups walk down from root using the comparator.
 * TreeBuilder creates a map in bulk: it sorts a key list, then uses the binary digits of size+1 to
 * lay out a chain of black and red nodes, each carrying a perfect black subtree of the keys just
 * above it. Each value is found with values.get(valueSource.get(key)).
 */
package tree;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PersistentTreeMap<K, V> extends PersistentMap<K, V> {
    public Node<K, V> root;
    public Comparator<K> comparator;

    public PersistentTreeMap(Node<K, V> root, Comparator<K> comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    /**
     * Returns this same instance when the key is absent; otherwise the new root is copied with
     * color BLACK, keeping the red-black rule that the root is black.
     */
    @Override
    public PersistentMap<K, V> remove(K key) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            Node<K, V> newRoot = root.remove(key, comparator);
            newRoot = newRoot.copy(null, null, Node.Color.BLACK, null, null);
            return new PersistentTreeMap<>(newRoot, comparator);
        } else {
            return this;
        }
    }

    @Override
    public boolean containsKey(K key) {
        return findNode(key) != null;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKey tells the two
     * apart.
     */
    @Override
    public V get(K key) {
        Node<K, V> node = findNode(key);
        return node != null ? node.getValue() : null;
    }

    @Override
    public Comparator<K> comparator() {
        return this.comparator;
    }

    @Override
    public void traverse(Node.NodeVisitor<K, V> visitor) {
        root.traverse(visitor);
    }

    @Override
    public boolean isEmpty() {
        return root.isEmpty();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(root, null, comparator, false);
    }

    /**
     * Returns a new map even when the key already exists, with the root recolored BLACK after
     * insertion as in remove.
     */
    @Override
    public PersistentMap<K, V> put(K key, V value) {
        Node<K, V> newRoot = root.insert(key, value, comparator);
        newRoot = newRoot.copy(null, null, Node.Color.BLACK, null, null);
        return new PersistentTreeMap<>(newRoot, comparator);
    }

    /**
     * Binary search from root that returns the node whose key compares equal, or null on reaching
     * an empty node; root must be non-null, such as EmptyNode.instance when there are no entries.
     */
    public final Node<K, V> findNode(K key) {
        Node<K, V> current = root;
        while (!current.isEmpty()) {
            int cmp = comparator.compare(key, current.getKey());
            if (cmp < 0) {
                current = current.left();
            } else if (cmp == 0) {
                return current;
            } else {
                current = current.right();
            }
        }
        return null;
    }

    @Override
    public int size() {
        return root.size();
    }

    /**
     * head and tail track the chain of nodes that appendNode links in the order build calls it.
     */
    public static class TreeBuilder<A, B, C> {
        /**
         * One level of the chain: black is false when that level also gets a red node of the same
         * size.
         */
        public static class SubtreeSpec {
            public boolean black;
            public int size;
        }

        public static class BitSequence implements Iterable<SubtreeSpec> {
            public long bits;
            public final int height;

            /**
             * Splits count+1 into its top bit, which gives height, and the lower bits kept in
             * bits; e.g. count 5 gives 6 = 110 in binary, so height is 2 and bits is 10 in binary
             * (2).
             */
            public BitSequence(int count) {
                int half = count + 1;
                height = (int) Math.floor(Math.log(half) / Math.log(2.0D));
                long treePart = ((long) Math.pow(2.0D, height)) - 1L;
                bits = half & treePart;
            }

            @Override
            public Iterator<SubtreeSpec> iterator() {
                return new Iterator<SubtreeSpec>() {
                    // Walks bit positions from height−1 down to 0, the same order build uses; each
                    // spec is black when that bit is clear and has size 2^index.
                    int index = height - 1;

                    @Override
                    public boolean hasNext() {
                        return index >= 0;
                    }

                    @Override
                    public SubtreeSpec next() {
                        SubtreeSpec spec = new SubtreeSpec();
                        spec.black = (bits & (1 << index)) == 0L;
                        spec.size = (int) Math.pow(2.0D, index);
                        --index;
                        return spec;
                    }

                    @Override
                    public void remove() {

                    }
                };
            }
        }

        public BuilderNode<A, C> head;
        public BuilderNode<A, C> tail;
        public final List<A> keys;
        public final Map<B, C> values;
        public final PersistentMap.Builder.ValueSource<A, B> valueSource;

        public TreeBuilder(List<A> keys, Map<B, C> values, PersistentMap.Builder.ValueSource<A, B> valueSource) {
            this.keys = keys;
            this.values = values;
            this.valueSource = valueSource;
        }

        /**
         * Builds a perfect all-black tree over keys[startIndex, startIndex+length) with the middle
         * key as root. length must be 2^k − 1, as appendNode passes, so both halves are equal and
         * they cover the range exactly; e.g. start 4 and length 3 give root keys[5] with leaves
         * keys[4] and keys[6].
         */
        public final Node<A, C> buildSubtree(int startIndex, int length) {
            if (length == 0) {
                return EmptyNode.instance;
            } else if (length == 1) {
                A key = keys.get(startIndex);
                return new BlackNode<>(key, lookupValue(key), null, null);
            } else {
                // We separate the tree in three parts, the left subtree, the right subtree and the node in between.
                // As the distribution is fixed, we can use array arithmetic to calculate the different elements
                int half = length / 2;
                int middleIndex = startIndex + half;
                Node<A, C> left = buildSubtree(startIndex, half);
                Node<A, C> right = buildSubtree(middleIndex + 1, half);
                A key = keys.get(middleIndex);
                return new BlackNode<>(key, lookupValue(key), left, right);
            }
        }

        /**
         * Makes keys[topIndex] a node of the given color whose child is a perfect subtree of the
         * next size−1 keys, then links it after tail or makes it head. Nodes arrive in decreasing
         * key order because build moves remaining downward.
         */
        public final void appendNode(Node.Color color, int size, int topIndex) {
            Node<A, C> childNode = buildSubtree(topIndex + 1, size - 1);
            A key = keys.get(topIndex);
            BuilderNode<A, C> builderNode;
            if (color == Node.Color.RED) {
                builderNode = new RedNode<>(key, lookupValue(key), null, childNode);
            } else {
                builderNode = new BlackNode<>(key, lookupValue(key), null, childNode);
            }

            if (head == null) {
                head = builderNode;
            } else {
                tail.append(builderNode);
            }

            tail = builderNode;
        }

        public final C lookupValue(A key) {
            return values.get(valueSource.get(key));
        }

        /**
         * Collections.sort reorders the caller's keys list in place, so that list must be
         * modifiable.
         */
        public static <A, B, C> PersistentTreeMap<A, C> build(List<A> keys, Map<B, C> values, PersistentMap.Builder.ValueSource<A, B> valueSource, Comparator<A> comparator) {
            TreeBuilder<A, B, C> builder = new TreeBuilder<>(keys, values, valueSource);
            Collections.sort(keys, comparator);
            BitSequence bits = new BitSequence(keys.size());
            int index = bits.height - 1;
            // remaining counts the lowest keys not yet placed; each appended node takes the top
            // size keys of that range.
            int remaining = keys.size();

            // Each level adds a black node; a set bit of the size adds a red node as well.
            while (index >= 0) {
                // For 5 keys (bits 10 in binary, height 2), index 1 is set, giving a black node
                // keys[3] over keys[4] and a red node keys[1] over keys[2]. Index 0 is clear,
                // giving a black node keys[0] with an empty child, so all 5 keys are placed.
                long bitSet = bits.bits & (1 << index);
                SubtreeSpec subtree = new SubtreeSpec();
                subtree.black = bitSet == 0L;
                subtree.size = (int) Math.pow(2.0D, index);
                --index;
                remaining -= subtree.size;
                builder.appendNode(Node.Color.BLACK, subtree.size, remaining);
                if (!subtree.black) {
                    remaining -= subtree.size;
                    builder.appendNode(Node.Color.RED, subtree.size, remaining);
                }
            }

            // With no keys, height is 0, the loop never runs and head stays null, so the map's
            // root is EmptyNode.instance.
            Node<A, C> root = builder.head == null ? EmptyNode.instance : builder.head;
            return new PersistentTreeMap<>(root, comparator);
        }
    }
}
