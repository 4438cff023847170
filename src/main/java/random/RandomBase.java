package random;

/**
 * Base of the RandomHolder implementations backed by java.util.Random.
 */
public abstract class RandomBase extends RandomHolder {
}
