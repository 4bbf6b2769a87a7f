/*
 * Reads every history item from the database's history DAO on the IO dispatcher and posts the list
 * to mutableHistory.
 */
package app.home

import com.alsano.secure.fast.browser.app.MyApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadTopHistoryList() {
    withContext(Dispatchers.IO) {
        val database = lazyDatabase.value
        val dao = database.historyDao()
        val history = dao.getItems()
        history.size
        mutableHistory.postValue(history)
    }
}
