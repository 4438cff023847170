/*
 * Black node of the tree: all behavior comes from BuilderNode, and isRed returning false is the
 * only difference.
 */
package tree;

public class BlackNode<K, V> extends BuilderNode<K, V> {
    public BlackNode(K key, V value, Node<K, V> left, Node<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public boolean isRed() {
        return false;
    }
}
