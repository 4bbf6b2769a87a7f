package app.collections

/**
 * A skeletal implementation of the [MutableSet] interface.
 */
public abstract class AbstractSizedSet<E> : java.util.AbstractSet<E>(), MutableSet<E> {
    /** Returns the size of this set. */
    public abstract override val size: Int
}
