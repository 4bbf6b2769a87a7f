package app.collections

import checks.CollectionChecks

/**
 * An iterator transforming values provided by the given [iterator] into [IndexedValue] values,
 * where the index is the number of the current value in the original iterator
 *
 * @param iterator original iterator
 */
public class IndexingIterator<out T>(iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    @JvmField
    public var index = 0

    @JvmField
    public val iterator: Iterator<T> = iterator

    /** Returns `true` if the iterator has more elements. */
    public override fun hasNext(): Boolean = iterator.hasNext()

    /** Returns the next element in the iteration wrapped in an [IndexedValue] object together with its index. */
    public override fun next(): IndexedValue<T> {
        // The index advances before the element is fetched. If the underlying next throws, the
        // index has still moved. Past Int.MAX_VALUE it wraps negative and the overflow check
        // throws.
        val current = index++
        if (current < 0) CollectionChecks.throwIndexOverflow()
        return IndexedValue(current, iterator.next())
    }
}
