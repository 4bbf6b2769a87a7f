package app.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import h4.BrowserDatabase
import ph.HistoryEntry
import ui.SearchEngines
import ui.SearchIconState
import yi.Site
import zi.SearchTrend

/**
 * Each LiveData is public and posted to directly by the extension functions in this package.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val text = MutableLiveData<String>().also {
        it.value = "This is home Fragment"
    }
    val suggestTag = "suggest_request_tag"

    val mutableHistory: MutableLiveData<List<HistoryEntry>> = MutableLiveData()
    val history = mutableHistory
    /**
     * Trends and sites start as empty lists so observers never get null.
     */
    val mutableSearchTrends: MutableLiveData<List<SearchTrend>> = MutableLiveData<List<SearchTrend>>().also {
        it.value = ArrayList()
    }
    val searchTrends = mutableSearchTrends
    val mutableCurrentEngine: MutableLiveData<SearchIconState> = MutableLiveData<SearchIconState>().also {
        // The engine is read synchronously here, and refreshed later off the main thread.
        it.value = SearchEngines.getCurrent()
    }
    val currentEngine = mutableCurrentEngine
    val mutableSites: MutableLiveData<List<Site>> = MutableLiveData<List<Site>>().also{
        it.value = ArrayList()
    }
    val sites = mutableSites
    val mutableShotrcutCount: MutableLiveData<Int> = MutableLiveData<Int>().also{
        it.value = 0
    }
    val count = mutableShotrcutCount

    /**
     * The database instance is only created on first access of value.
     */
    val lazyDatabase = lazy {
        BrowserDatabase.getInstance(getApplication<Application>())
    }
}
