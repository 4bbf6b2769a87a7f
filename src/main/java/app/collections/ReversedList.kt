package app.collections

import kotlin.ranges.IntRange

/**
 * A reversed view of the original mutable `list`. Changes made to the original list will appear in this reversed view as well.
 */
class ReversedList<T>(list: ArrayList<T>) : MutableListBase<T>() {

    @JvmField
    val list: MutableList<T> = list

    override val size: Int get() = list.size

    override fun add(index: Int, element: T) {
        // Index may equal size. That maps to position 0 of the backing list, e.g. size 3 and index
        // 3 inserts at the front, while index 0 appends.
        if (!IntRange(0, size).contains(index)) {
            throw IndexOutOfBoundsException("Position index $index must be in range [${IntRange(0, size)}].")
        }
        list.add(size - index, element)
    }

    override fun clear() {
        list.clear()
    }

    override fun get(index: Int): T {
        return list.get(ReversedViews.reverseElementIndex(index, this))
    }

    override fun removeAt(index: Int): T {
        return list.removeAt(ReversedViews.reverseElementIndex(index, this))
    }

    override fun set(index: Int, element: T): T {
        return list.set(ReversedViews.reverseElementIndex(index, this), element)
    }
}
