package i9;

/**
 * Stand-in for a provider of a key's default value (library not known).
 */
public interface DefaultProvider {
    Object provideDefault(DefaultKey<Object> key);
}
