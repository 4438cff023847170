package tree;

import java.util.Comparator;

public class NaturalComparator<A extends Comparable<A>> implements Comparator {
    public static NaturalComparator instance = new NaturalComparator();

    @Override
    public int compare(Object o1, Object o2) {
        // Casts at compare time; non-Comparable keys throw ClassCastException.
        Comparable<A> cmpObj1 = (Comparable<A>) o1;
        A cmpObj2 = (A) o2;
        return cmpObj1.compareTo(cmpObj2);
    }
}
