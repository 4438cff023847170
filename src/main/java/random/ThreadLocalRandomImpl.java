/*
 * Holds the implStorage object that DefaultRandom.nextInt reads its Random from.
 */
package random;

public final class ThreadLocalRandomImpl extends RandomBase {

    public final RandomThreadLocal implStorage = new RandomThreadLocal();
}
