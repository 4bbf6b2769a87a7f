/*
 * Turns an unordered history list into display rows grouped by date: entries are sorted newest
 * first by date and time. Each entry whose date differs from the previous one is preceded by an
 * extra copy of itself, flagged true, so flags and rows always grow by the same count.
 */
package app.dialog

import app.historydata.HistoryEntry
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ComputeHistoryList(private val fragment: HistoryFragment, private val items: List<HistoryEntry>) {

    // Built here off the main thread, then copied into the fragment's lists on the main thread,
    // which the adapter reads.
    val flags = ArrayList<Boolean>()
    val rows = ArrayList<HistoryEntry>()

    fun compute() {
        // Sorting a copy leaves the caller's list in its original order.
        val deepCopy = ArrayList(items)
        if (deepCopy.size > 1) deepCopy.sortWith(DateComparator())
        var previousDate = ""
        // Example: sorted A(d1), B(d1), C(d2) give rows A, A, B, C, C and flags true, false,
        // false, true, false.
        for (i in deepCopy) {
            val bool = if (i.date != previousDate) {
                flags.add(true)
                rows.add(i)
                previousDate = i.date
                true
            } else {
                flags.add(false)
                false
            }
            rows.add(i)
            if (bool) flags.add(false)
        }
    }


    class DateComparator : Comparator<HistoryEntry> {
        override fun compare(o1: HistoryEntry, o2: HistoryEntry): Int {
            // An entry whose dateTime does not match this pattern makes the sort throw
            // DateTimeParseException.
            val ld2 = LocalDateTime.parse(o2.dateTime, DateTimeFormatter.ofPattern("dd-MM-yyyy | HH:mm"))
            val ld1 = LocalDateTime.parse(o1.dateTime, DateTimeFormatter.ofPattern("dd-MM-yyyy | HH:mm"))
            // Newest entries first
            return compareValues(ld2, ld1)
        }
    }

}
