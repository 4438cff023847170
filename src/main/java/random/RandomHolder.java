package random;

import java.io.Serializable;
import java.util.Objects;
import java.util.Random;

import platform.PlatformSupport;

import t.Intrinsics;

public abstract class RandomHolder {

    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final RandomHolder impl;

    public static final class DefaultRandom extends RandomHolder implements Serializable {

        public int nextInt() {
            // This cast holds because the static block only ever assigns a ThreadLocalRandomImpl.
            Object random = ((ThreadLocalRandomImpl) impl).implStorage.get();
            Intrinsics.e(random, "implStorage.get()");
            return ((Random) random).nextInt();
        }
    }

    static {
        // A null PlatformSupport.instance throws here, so class setup fails before impl is set.
        Objects.requireNonNull(PlatformSupport.instance);
        impl = new ThreadLocalRandomImpl();
    }
}
