package app.history2

import androidx.lifecycle.LiveData
import app.historydata.HistoryEntry

/**
 * Shared contract for mutable history item lists.
 */
interface ItemList {

    /**
     * Exposes the LiveData paired with this list of history entries.
     */
    fun observeAll(): LiveData<List<HistoryEntry>>

    /**
     * @param item HistoryEntry to be removed from the list
     */
    fun delete(item: HistoryEntry)

    /**
     * @param item to be added to the list
     */
    fun insert(item: HistoryEntry)

    /**
     * @return the items in this list
     */
    fun getItems(): ArrayList<HistoryEntry>

    /**
     *  Clear any current items from the list
     */
    open fun clear()

    /** The names callers use for observeAll and clear. */
    fun getAll() = observeAll()

    fun deleteAll() = clear()
}
