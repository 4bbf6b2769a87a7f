package app.collections

/**
 * Stand-in for the index mapping of the Kotlin standard library's reversed list views, which the
 * decompiled views call under this name: element [index] of the view is element
 * `lastIndex - index` of the list it reverses.
 */
object ReversedViews {
    @JvmStatic
    fun reverseElementIndex(index: Int, list: List<*>): Int {
        if (index !in 0..list.lastIndex) {
            throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
        }
        return list.lastIndex - index
    }
}
