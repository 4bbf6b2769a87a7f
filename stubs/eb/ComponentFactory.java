package eb;

/**
 * Stand-in for Firebase's ComponentFactory (not served): makes a component from the container.
 */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
