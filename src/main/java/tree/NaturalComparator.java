/*
 * Orders objects by their own compareTo; a first argument that isn't Comparable fails with
 * ClassCastException at the cast.
 */
package tree;

import java.util.Comparator;

public class NaturalComparator<A extends Comparable<A>> implements Comparator {
    public static NaturalComparator instance = new NaturalComparator();

    @Override
    public int compare(Object o1, Object o2) {
        Comparable<A> comparable = (Comparable<A>) o1;
        A other = (A) o2;
        return comparable.compareTo(other);
    }
}
