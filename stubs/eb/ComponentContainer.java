package eb;

/**
 * Stand-in for Firebase's ComponentContainer (not served): the components of an app, by type.
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
