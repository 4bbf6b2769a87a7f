/*
 * Fetches trend suggestions from the repository and posts at most the first ten non-null texts to
 * mutableSearchTrends. A failed fetch or a failed conversion leaves the trends unchanged.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import trends.TrendsRepository as SuggestionRepository
import zi.SearchTrend

internal suspend fun HomeViewModel.updateSearchTrends(repository: SuggestionRepository, query: String) {
    val googleResult = try {
        // Dispatchers.Default, on the right of the plus, replaces any dispatcher in the
        // repository's context.
        withContext(repository.dispatcherContext + Dispatchers.Default) {
            repository.searchSuggestions(query)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        val googleList = ArrayList<SearchTrend>()
        // This counter also advances for null texts, so each trend keeps its position in the full
        // list. For example, texts a, null, b give trends 0 and 2.
        var n = 0
        googleResult.suggestions.forEach {
            it.text?.let { it1 -> googleList.add(SearchTrend(n, it1)) }
            ++n
        }
        if (googleList.size > 10)
            mutableSearchTrends.postValue(googleList.subList(0, 10))
        else
            mutableSearchTrends.postValue(googleList)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
