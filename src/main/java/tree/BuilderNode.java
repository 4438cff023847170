/*
 * Persistent left-leaning red-black tree node. insert and remove never change an existing node;
 * they rebuild the path from the root through copy and return a new subtree root, so older roots
 * stay valid. Color lives in the class that copy picks. remove moves a red down with moveRedLeft
 * and moveRedRight as it descends, and fixUp restores the shape on the way back up.
 */
package tree;

import java.util.Comparator;

/**
 * A node holding an entry. Insert and remove keep the tree a left-leaning red-black tree; only the
 * bulk builder changes a node after it is made, through append, before the map is handed out.
 */
public abstract class BuilderNode<K, V> implements Node<K, V> {
    public final K key;
    public final V value;
    public Node<K, V> left;
    /**
     * right is final; left stays mutable only so append can set it.
     */
    public final Node<K, V> right;

    public BuilderNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        this.key = key;
        this.value = value;
        // Null children become the shared EmptyNode, so calls such as left.size() or left.isRed()
        // never hit null.
        this.left = left == null ? EmptyNode.instance : left;
        this.right = right == null ? EmptyNode.instance : right;
    }

    /**
     * Sets the left child directly, bypassing copy and rebalancing, so the caller must keep key
     * order and colors right.
     */
    public void append(BuilderNode<K, V> node) {
        this.left = node;
    }

    @Override
    public Node<K, V> copy(K key, V value, Color color, Node<K, V> left, Node<K, V> right) {
        // Each null argument keeps this node's own field, so copy cannot set a key, value or child
        // to null. A null color keeps the current color.
        K newKey = key == null ? this.key : key;
        V newValue = value == null ? this.value : value;
        Node<K, V> newLeft = left == null ? this.left : left;
        Node<K, V> newRight = right == null ? this.right : right;
        if ((color == null ? isRed() : color == Color.RED)) {
            return new RedNode<>(newKey, newValue, newLeft, newRight);
        }
        return new BlackNode<>(newKey, newValue, newLeft, newRight);
    }

    @Override
    public Node<K, V> insert(K key, V value, Comparator<K> comparator) {
        // Recurses into one side and copies this node with the new child. On an equal key, the
        // node is copied with the new key and value and keeps its color and children.
        int cmp = comparator.compare(key, this.key);
        Node<K, V> n;
        if (cmp < 0) {
            n = copy(null, null, null, left.insert(key, value, comparator), null);
        } else if (cmp == 0) {
            n = copy(key, value, null, null, null);
        } else {
            n = copy(null, null, null, null, right.insert(key, value, comparator));
        }
        return fixUp(n);
    }

    @Override
    public Node<K, V> remove(K key, Comparator<K> comparator) {
        Node<K, V> n = this;
        // Descending left: when the left child and its left child are both black, moveRedLeft
        // pulls a red down first so the recursive removal never lands on a lone black node.
        if (comparator.compare(key, n.getKey()) < 0) {
            if (!n.left().isEmpty() && !n.left().isRed() && !n.left().left().isRed()) {
                n = moveRedLeft(n);
            }
            n = n.copy(null, null, null, n.left().remove(key, comparator), null);
        } else {
            // A red left child is rotated to the right first, so the search key can be matched or
            // followed to the right with a red available there.
            if (n.left().isRed()) {
                n = rotateRight(n);
            }
            if (!n.right().isEmpty() && !n.right().isRed() && !n.right().left().isRed()) {
                n = moveRedRight(n);
            }
            if (comparator.compare(key, n.getKey()) == 0) {
                // After that rotation, a match with no right child has no left child either, so
                // dropping the node removes only this entry.
                if (n.right().isEmpty()) {
                    return EmptyNode.instance;
                }
                // The successor is the leftmost node of the right subtree. Its key and value
                // replace this node's, then removeMin deletes it. For example, removing 5 with
                // right subtree {6, 8} gives a node 6 whose right is {8}.
                Node<K, V> smallest = n.right();
                while (!smallest.left().isEmpty()) {
                    smallest = smallest.left();
                }
                n = n.copy(smallest.getKey(), smallest.getValue(), null, null, removeMin(n.right()));
            } else {
                n = n.copy(null, null, null, null, n.right().remove(key, comparator));
            }
        }
        return fixUp(n);
    }

    /**
     * A node with no left child is the minimum; in this shape its right is empty as well, so it is
     * replaced by EmptyNode.
     */
    private static <K, V> Node<K, V> removeMin(Node<K, V> n) {
        if (n.left().isEmpty()) {
            return EmptyNode.instance;
        }
        if (!n.left().isRed() && !n.left().left().isRed()) {
            n = moveRedLeft(n);
        }
        return fixUp(n.copy(null, null, null, removeMin(n.left()), null));
    }

    private static <K, V> Node<K, V> moveRedLeft(Node<K, V> n) {
        // The flip makes both children red. If the right child's left is red, two rotations and a
        // second flip borrow it, leaving the left side red and the right side valid.
        n = colorFlip(n);
        if (n.right().left().isRed()) {
            n = n.copy(null, null, null, null, rotateRight(n.right()));
            n = colorFlip(rotateLeft(n));
        }
        return n;
    }

    private static <K, V> Node<K, V> moveRedRight(Node<K, V> n) {
        n = colorFlip(n);
        // Here the flip is undone by rotating the red left-left grandchild up, so the right side
        // gains a red.
        if (n.left().left().isRed()) {
            n = colorFlip(rotateRight(n));
        }
        return n;
    }

    private static <K, V> Node<K, V> fixUp(Node<K, V> n) {
        // The order matters: a right-leaning red is turned left first, then two reds in a row are
        // rotated right, which can leave both children red for the flip to split.
        if (n.right().isRed() && !n.left().isRed()) {
            n = rotateLeft(n);
        }
        if (n.left().isRed() && n.left().left().isRed()) {
            n = rotateRight(n);
        }
        if (n.left().isRed() && n.right().isRed()) {
            n = colorFlip(n);
        }
        return n;
    }

    private static <K, V> Node<K, V> rotateLeft(Node<K, V> n) {
        // The old root becomes a red left child holding the pivot's former left subtree; the pivot
        // takes the old root's color.
        Node<K, V> newLeft = n.copy(null, null, Color.RED, null, n.right().left());
        return n.right().copy(null, null, n.isRed() ? Color.RED : Color.BLACK, newLeft, null);
    }

    private static <K, V> Node<K, V> rotateRight(Node<K, V> n) {
        // Mirror of rotateLeft: the old root becomes a red right child, and the left child rises
        // with the old root's color.
        Node<K, V> newRight = n.copy(null, null, Color.RED, n.left().right(), null);
        return n.left().copy(null, null, n.isRed() ? Color.RED : Color.BLACK, null, newRight);
    }

    private static <K, V> Node<K, V> colorFlip(Node<K, V> n) {
        // Inverts the colors of this node and both children, each by a fresh copy.
        Node<K, V> newLeft = n.left().copy(null, null, opposite(n.left()), null, null);
        Node<K, V> newRight = n.right().copy(null, null, opposite(n.right()), null, null);
        return n.copy(null, null, opposite(n), newLeft, newRight);
    }

    private static Color opposite(Node<?, ?> n) {
        return n.isRed() ? Color.BLACK : Color.RED;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public Node<K, V> left() {
        return left;
    }

    @Override
    public Node<K, V> right() {
        return right;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int size() {
        // Counts every node in the subtree on each call, so the cost grows with the subtree's
        // size.
        return left.size() + 1 + right.size();
    }

    @Override
    public void traverse(NodeVisitor<K, V> visitor) {
        // In-order walk: the visitor sees entries in ascending comparator order.
        left.traverse(visitor);
        visitor.visitEntry(key, value);
        right.traverse(visitor);
    }
}
