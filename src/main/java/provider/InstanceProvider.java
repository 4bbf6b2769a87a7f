/*
 * Provider that returns the object passed to its constructor on every get().
 */
package provider;

public final class InstanceProvider<T> implements ScopedProvider<T> {
    public final T instance;

    public InstanceProvider(T obj) {
        this.instance = obj;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
