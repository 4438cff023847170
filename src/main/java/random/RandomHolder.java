/*
 * Provides a shared DEFAULT source whose nextInt draws from the Random returned by the implStorage
 * of impl. The static block first requires the platform implementations object to be non-null and
 * only then creates impl, so DEFAULT can produce numbers only after that block completes.
 */
package random;

import java.io.Serializable;
import java.util.Objects;
import java.util.Random;

import kotlin.internal.PlatformImplementationsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class RandomHolder {

    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final RandomHolder impl;

    public static final class DefaultRandom extends RandomHolder implements Serializable {

        public int nextInt() {
            // The cast relies on impl having been built as a ThreadLocalRandomImpl, which the
            // static block does.
            Object random = ((ThreadLocalRandomImpl) impl).implStorage.get();
            Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
            return ((Random) random).nextInt();
        }
    }

    static {
        // A null PlatformImplementationsKt.IMPLEMENTATIONS throws here, so class setup fails before impl is set.
        Objects.requireNonNull(PlatformImplementationsKt.IMPLEMENTATIONS);
        impl = new ThreadLocalRandomImpl();
    }
}
