/*
 * Invoked as a function, deletes its one history entry through the default database's DAO.
 */
package app.history

import com.alsano.secure.fast.browser.app.MyApp
import app.historydata.HistoryEntry

class DeleteHistoryAction(private val historyItem: HistoryEntry) : () -> Unit {
    override fun invoke() {
        MyApp.getDefaultDatabase().historyDao().delete(historyItem)
    }
}
