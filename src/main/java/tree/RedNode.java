/*
 * A node whose only own behaviour is reporting red; storage and tree operations come from
 * BuilderNode.
 */
package tree;

public class RedNode<K, V> extends BuilderNode<K, V> {
    public RedNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public boolean isRed() {
        return true;
    }
}
