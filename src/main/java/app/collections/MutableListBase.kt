package app.collections

/**
 * A base class to simplify implementing MutableList collection type in Kotlin,
 * built on [java.util.AbstractList].
 */
public abstract class MutableListBase<E> : java.util.AbstractList<E>(), MutableList<E> {
    /**
     * Unless overridden, add and set fall back to AbstractList, which throws
     * UnsupportedOperationException.
     */
    public abstract override val size: Int
    public abstract override fun removeAt(index: Int): E
}
