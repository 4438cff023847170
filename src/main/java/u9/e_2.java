package u9;

import java.util.Iterator;

public class e_2 extends s5.d_2 {
    public static final <T> b_2<T> w(Iterator<? extends T> iterator) {
        b_2 sequence = new d_2(iterator);
        // An iterator-backed sequence may only be iterated once
        return !(sequence instanceof a_2) ? new a_2<>(sequence) : sequence;
    }
}
