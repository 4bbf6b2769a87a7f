/*
 * Holds the home screen's observable state: history, search trends, current search engine,
 * suggestion sites and a shortcut count. Each state item is a MutableLiveData that other classes
 * read and post to directly. History and trends load in coroutines on viewModelScope, so they stop
 * when the model is cleared. Query suggestions go through a lazily started request queue.
 */
package app.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alsano.secure.fast.browser.browser.database.AppDatabase as BrowserDatabase
import app.historydata.HistoryEntry
import com.android.volley.toolbox.StringRequest
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import kotlinx.coroutines.launch
import org.json.JSONArray
import trends.TrendsRepository
import java.net.URLEncoder
import ui.SearchEngines
import ui.SearchIconState
import yi.SuggestItem as Site
import zi.SearchTrend

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val text = MutableLiveData<String>().also {
        it.value = "This is home Fragment"
    }
    /**
     * Used to add each suggestion request and to cancel it, so cancelAllRequest reaches only these
     * requests.
     */
    val suggestTag = "suggest_request_tag"

    val mutableHistory: MutableLiveData<List<HistoryEntry>> = MutableLiveData()
    /**
     * This is the same object as mutableHistory, not a read-only view, so writes through either
     * reach the same observers.
     */
    val history = mutableHistory
    val mutableSearchTrends: MutableLiveData<List<SearchTrend>> = MutableLiveData<List<SearchTrend>>().also {
        it.value = ArrayList()
    }
    val searchTrends = mutableSearchTrends
    val mutableCurrentEngine: MutableLiveData<SearchIconState> = MutableLiveData<SearchIconState>().also {
        // Read once when the model is built. Later changes arrive only through posts to
        // mutableCurrentEngine.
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
    /**
     * Starts at 0 so observers get a number before anything posts a count.
     */
    val count = mutableShotrcutCount

    /** The number of open tabs, set when the tabs dialog clears them. */
    @JvmField
    val tabCount = MutableLiveData<Int>()

    /**
     * Deferred so the database instance is fetched on first use, which loadTopHistoryList does on
     * the IO dispatcher.
     */
    val lazyDatabase = lazy {
        BrowserDatabase.getInstance(getApplication<Application>())
    }

    /** Suggestion requests, each tagged [suggestTag], uncached; created on the first query. */
    private val requestQueue by lazy { RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() } }

    /** Reads the trends feed at trendsUrl into [searchTrends]. */
    fun populate2(repository: TrendsRepository, trendsUrl: String) {
        viewModelScope.launch { updateSearchTrends(repository, trendsUrl) }
    }

    fun loadTopHistory() {
        // The result arrives later through history, not as a return value.
        viewModelScope.launch { loadTopHistoryList() }
    }

    /**
     * Asks the suggestion source for completions of query; the answer (["query", [texts...]])
     * replaces [sites]. A request still under way for an earlier query is cancelled first.
     */
    fun updateQuery(query: String) {
        cancelAllRequest()
        val request = StringRequest(SUGGEST_URL + URLEncoder.encode(query, "UTF-8"), { response ->
            try {
                // Element 1 of the top-level array holds the completions. For example,
                // ["cat",["cat","cats"]] yields two Sites, both tagged with the query "cat".
                val texts = JSONArray(response).getJSONArray(1)
                // Plain assignment works because the queue delivers responses on the main thread.
                mutableSites.value = (0 until texts.length()).map { Site(texts.getString(it), query) }
            } catch (e: Exception) {
                // A malformed answer leaves sites as it was.
                e.printStackTrace()
            }
        }, { it.printStackTrace() })
        request.tag = suggestTag
        // The first call here creates and starts the queue.
        requestQueue.add(request)
    }

    fun cancelAllRequest() {
        // Requests cancelled here deliver neither a response nor an error.
        requestQueue.cancelAll(suggestTag)
    }

    companion object {
        const val SUGGEST_URL = "https://suggestqueries.google.com/complete/search?client=firefox&q="
    }
}
