package i9;

/**
 * Stand-in for the key that a DefaultProvider is asked about (library not known): a type only.
 */
public interface DefaultKey<T> {
}
