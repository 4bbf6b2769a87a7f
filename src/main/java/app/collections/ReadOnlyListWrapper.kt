package app.collections

/** A reversed read-only view of the given list. */
class ReadOnlyListWrapper<out T>(list: List<T>) : AbstractList<T>() {

    @JvmField
    val list: List<T> = list

    /**
     * The wrapped list is not copied, so its changes show through this view.
     */
    override val size: Int get() = list.size

    override fun get(index: Int): T {
        return list.get(ReversedViews.reverseElementIndex(index, this))
    }
}
