package pages

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.browser.dialog.ClearHistoryDialogFragment
import app.browser.ui.BrowserMenuListener
import app.ui.callbacks.DialogClickListener
import app.util.SettingsPrefs
import browser.web.BrowserChromeClient
import browser.web.BrowserWebViewClient
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView
import dialog.DispatchClickListener
import org.json.JSONArray
import org.json.JSONObject
import ui.SearchEngines
import urls.UrlDisplay

/**
 * The open tabs of the browser. The browser screen shows one of them in its tabs container; the
 * tabs' addresses and titles are saved in the "tabs" preferences while saving tabs (sp_app
 * "408954") is on, and come back from there after a restart.
 */
object BookmarkUtils {

    /**
     * Shared by every browser screen for the life of the process. List order is tab order.
     */
    @JvmField
    val pages = ArrayList<PageItem>()

    private const val STORE = "tabs"

    /** Saves the tabs, or clears the saved ones when saving tabs is off. */
    @JvmStatic
    fun save(context: Context) {
        // clear() comes first, so the store holds exactly the current tabs, or none at all.
        val editor = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().clear()
        if (SettingsPrefs.isEnabled(context, "408954")) {
            val array = JSONArray()
            for (page in pages) {
                // Only the address and title are stored. Example: [{"url":"u1","title":"t1"}]. Web
                // views and history are not kept.
                array.put(JSONObject().put("url", page.url).put("title", page.title))
            }
            editor.putString("pages", array.toString())
        }
        // apply() writes in the background, but the new values can be read at once.
        editor.apply()
    }

    /**
     * Restores the saved tabs into the empty list. In a browser screen the last of them is shown,
     * the progress bar up while its page loads.
     */
    @JvmStatic
    fun load(context: Context, progressBar: View?) {
        val saved = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString("pages", null)
        // Restores only into an empty list, so a second load in the same process never duplicates
        // tabs.
        if (saved != null && pages.isEmpty()) {
            // A malformed saved string throws JSONException. An entry without "url" throws in
            // getString.
            val array = JSONArray(saved)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                // A missing title becomes empty rather than failing the restore.
                pages.add(PageItem(item.getString("url"), item.optString("title")))
            }
        }
        // Runs only while the screen shows no tab, so a restore never replaces the tab in view.
        if (context is BrowserActivity && pages.isNotEmpty() && current(context) == null) {
            progressBar?.visibility = View.VISIBLE
            // false, because selectPage empties the container itself.
            selectPage(context, pages.lastIndex, false)
        }
    }

    /** Restores the saved tabs; with none, opens the search engine's home page in a new tab. */
    @JvmStatic
    fun loadDefaults(activity: BrowserActivity, progressBar: View?) {
        load(activity, progressBar)
        // Checked after load, so the home page opens only when nothing was restored.
        if (pages.isEmpty()) {
            addPage(activity, SearchEngines.getInstance().homeUrl)
        }
    }

    /** Loads the address in the tab shown, or in a new tab when the screen shows none yet. */
    @JvmStatic
    fun loadUrl(activity: BrowserActivity, url: String?) {
        val page = current(activity)
        if (page == null) {
            addPage(activity, url.toString())
        } else {
            // The tab's url is set before loading, so save() keeps the new address even if the
            // load fails.
            page.url = url.toString()
            activity.webView?.loadUrl(page.url)
        }
    }

    /** Opens the address in a new tab and shows it. */
    @JvmStatic
    fun addPage(activity: BrowserActivity, url: String) {
        // The address doubles as the title until refresh takes the page's own.
        pages.add(PageItem(url, url))
        selectPage(activity, pages.lastIndex, false)
    }

    /**
     * Shows the tab at position in the screen's tabs container, building its web view on first
     * show; cleared tells that the caller has emptied the container already.
     */
    @JvmStatic
    fun selectPage(activity: BrowserActivity, position: Int, cleared: Boolean) {
        // A position outside the list does nothing.
        val page = pages.getOrNull(position) ?: return
        // Drops a web view made under an earlier screen before it could be reused below.
        page.attach(activity)
        var view = page.browserView
        if (view == null) {
            view = BrowserView(activity)
            view.webViewClient = BrowserWebViewClient(activity, activity.progressBar)
            view.webChromeClient = BrowserChromeClient(activity, activity.progressBar, view)
            page.browserView = view
            // Only a new view loads the address. A reused view keeps its page and history.
            view.loadUrl(page.url)
        }
        // Unless the caller has already emptied it, the container is emptied here. The view is
        // then taken from any old parent, since addView throws IllegalStateException for a view
        // that still has one.
        if (!cleared) {
            activity.tabsContainer?.removeAllViews()
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // Whichever tab is shown carries tab_grid_view, so lookups by that id reach the current
        // web view.
        view.id = R.id.tab_grid_view
        activity.tabsContainer?.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Set after the view is added, so current() finds this tab from here on.
        activity.webView = view
        activity.currentUrl = page.url
        // The field shows UrlDisplay's form of the address, while currentUrl keeps the raw one.
        activity.urlInput?.setText(UrlDisplay.format(page.url))
        refresh(activity)
    }

    /**
     * Takes the shown tab's address and title from its web view, and brings the tab count and the
     * bottom bar up to date.
     */
    @JvmStatic
    fun refresh(activity: BrowserActivity) {
        val page = current(activity)
        val view = activity.webView
        if (page != null && view != null) {
            // A null url, or a null or empty title, leaves the stored value, so a loading tab
            // keeps its name.
            view.url?.let { page.url = it }
            view.title?.let { if (it.isNotEmpty()) page.title = it }
        }
        // Counts all open tabs, shown or not.
        activity.tabCountView?.text = pages.size.toString()
        updateBottomNav(activity)
    }

    /** The tab whose web view the screen shows, if any. */
    @JvmStatic
    fun current(activity: BrowserActivity): PageItem? =
        pages.firstOrNull { it.browserView != null && it.browserView === activity.webView }

    /**
     * The listeners are set again on every refresh, replacing the old ones, so they always hold
     * the current screen.
     */
    private fun updateBottomNav(activity: BrowserActivity) {
        activity.backButton?.setOnClickListener(DialogClickListener(3, activity))
        activity.forwardButton?.setOnClickListener(DispatchClickListener(4, activity))
        activity.binding.tabIcon.setOnClickListener {
            ClearHistoryDialogFragment().show(activity.supportFragmentManager, "windows")
        }
        activity.binding.shareIcon.setOnClickListener { BrowserMenuListener(activity).invoke(R.id.share) }
    }
}
