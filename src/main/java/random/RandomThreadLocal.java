/*
 * Per-thread Random supplier: ThreadLocal calls initialValue once per thread, on that thread's
 * first get.
 */
package random;

import java.util.Random;

/**
 * Gives each thread its own java.util.Random.
 */
public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
