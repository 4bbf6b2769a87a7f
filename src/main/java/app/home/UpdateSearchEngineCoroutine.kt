package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The same update as a coroutine body, in the form the Java callers construct and launch it.
 */
class UpdateSearchEngineCoroutine(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateCurrentSearchEngine()
}
