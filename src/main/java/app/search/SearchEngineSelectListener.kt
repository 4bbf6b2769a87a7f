/*
 * Handles a chosen search engine id by resolving it to an engine, saving that engine's value in
 * preferences, and then launching a coroutine that tells the fragment's HomeViewModel to update
 * its current engine. An id that matches no engine stores SearchEngines.fallback instead.
 */
package app.search

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.home.updateCurrentSearchEngine
import kotlinx.coroutines.launch
import app.data.AppPreferences
import ui.SearchEngines

class SearchEngineSelectListener(
    val fragment: SearchDialogFragment
) : Function1<Int, Unit> {

    override fun invoke(id: Int) {

        // Spara vald motor, annars standardmotorn
        val selected = SearchEngines.all()
            .firstOrNull { it.id == id }
            ?: SearchEngines.fallback

        AppPreferences.instance().prefs.edit {
            putString("key_search_engine_current", selected.engine)
        }

        // Uppdatera HomeViewModel
        val homeViewModel = fragment.viewModel
        // The update runs in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        homeViewModel.viewModelScope.launch {
            homeViewModel.updateCurrentSearchEngine()

        }
    }
}
