/*
 * Stores line start offsets in ascending order, starting with a line at 0, and maps a character
 * offset to its line by binary search.
 */
package app.spans

class LineOffsets : Iterable<LineOffsets.Line> {
    val starts = arrayListOf(Line(0))

    override fun iterator(): Iterator<Line> {
        return starts.iterator()
    }

    fun getLineStart(index: Int): Int {
        return if (index >= starts.size) -1 else starts[index].start
    }

    data class Line(var start: Int) : Comparable<Line> {
        override fun compareTo(other: Line): Int {
            return start - other.start
        }
    }

    /**
     * Finds the last line that starts at or before offset. With starts 0, 10 and 20, offset 15
     * gives 1 and offset 25 gives 2.
     */
    fun findLineIndex(offset: Int): Int {
        var low = 0
        var high = starts.size - 1

        while (low < high) {
            val mid = (low + high) / 2

            when {
                offset < getLineStart(mid) -> high = mid
                offset <= getLineStart(mid) -> return mid
                else -> {
                    low = mid + 1
                    if (offset < getLineStart(low)) return mid
                }
            }
        }

        return starts.size - 1
    }

}
