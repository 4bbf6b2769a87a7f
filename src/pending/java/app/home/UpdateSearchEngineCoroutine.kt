package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ui.SearchEngines

/**
 * Reads the current search engine on the IO dispatcher and posts it to observers.
 */
internal suspend fun HomeViewModel.updateCurrentSearchEngine() {
    withContext(Dispatchers.IO) {
        val value = SearchEngines.getCurrent()
        mutableCurrentEngine.postValue(value)
    }
}
