package app.history2

import app.tasks.ViewState
import history.HistoryEntry

/**
 * Shared contract for mutable history item lists.
 */
interface ItemList {

    /**
     * Exposes the ViewState paired with this list of history entries.
     */
    fun getAdapter(): ViewState

    /**
     * @param item HistoryEntry to be removed from the list
     */
    fun removeItem(item: HistoryEntry)

    /**
     * @param item to be added to the list
     */
    fun addItem(item: HistoryEntry)

    /**
     * @return the items in this list
     */
    fun getItems(): ArrayList<HistoryEntry>

    /**
     *  Clear any current items from the list
     */
    open fun clear()
}
