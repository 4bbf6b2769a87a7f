/*
 * Shows a full-screen search dialog that either opens a typed address in another activity or runs
 * it as a search in an embedded web view, using the prefix of the chosen label. The arguments
 * supply a prefix and a starting URL. The prefix is stripped from the URL and the rest is loaded
 * at once. A looping, page-snapped row of labels sets the prefix: after each scroll, a delayed
 * coroutine reads the label at the layout manager's position, looks up its prefix and reloads the
 * current query. The panel, close button and side button start off-screen, and hideViews slides
 * them back out.
 */
package app.labels

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import com.alsano.secure.fast.browser.browser.activity.MainActivity
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView
import listeners.LabelListChangedListener
import app.ui.icons.IconAdapter as LabelAdapter
import app.browser.ui.SelectLabelsClickListener as LabelsClickListener
import browser.web.BrowserChromeClient
import browser.web.BrowserWebViewClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.SearchSheetBinding
import config.dialogTheme
import ui.SearchEngines
import app.dialog3.SelectLabelsFragment
import java.net.URL
import java.net.URLEncoder

/**
 * Implements the label-list listener so the label picker can push new lists through updateLabels;
 * onDataEmpty deliberately does nothing.
 */
class SearchSheetFragment : DialogFragment(), LabelListChangedListener {

    private var _binding: SearchSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    private var searchView: SearchView? = null
    private var adapter: LabelAdapter? = null
    private var layoutManager: LoopingLayoutManager? = null
    private var panelCard: MaterialCardView? = null
    private var closeButton: ImageButton? = null
    private var sideButton: ImageButton? = null
    private var backButton: ImageButton? = null
    private var progressBar: LinearProgressIndicator? = null
    private var webView: BrowserView? = null

    /**
     * searchPrefix keeps the prefix passed in and is only read by back handling, while
     * enginePrefix follows the selected label.
     */
    private var searchPrefix = ""
    private var enginePrefix = ""
    /**
     * Holds the last non-empty query so that switching labels can rerun it.
     */
    private var currentQuery = ""

    override fun onDataEmpty() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, requireContext().dialogTheme())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // A translationY of 0 means the panel is showing, so back hides it first.
                // Otherwise the web history is walked back only while the page is on the same host
                // as searchPrefix; in any other case the dialog closes.
                if (panelCard?.translationY == 0F) {
                    hideViews()
                } else if (webView != null && webView!!.canGoBack() && URL(searchPrefix).host == URL(webView?.url).host) {
                    webView?.goBack()
                } else {
                    requireDialog().dismiss()
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SearchSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen; this is done in onStart because the
        // window exists by then.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The host must be MainActivity; any other activity makes this cast throw a
        // ClassCastException.
        val activity = requireActivity() as MainActivity
        val b = binding
        val toolbarRecycler = b.appBar.toolbarRecycler

        requireDialog().window?.setWindowAnimations(R.style.DialogAnimationSearchSheetFragmentFast)

        requireDialog().setOnDismissListener(LabelsDismissListener(this, activity))

        searchView = b.searchView
        progressBar = b.appBar.progressIndicator

        webView = b.webView.apply {
            // Both clients receive progressBar, so it must be assigned before this block runs.
            webViewClient = BrowserWebViewClient(requireActivity(), progressBar!!)
            webChromeClient = BrowserChromeClient(requireActivity(), progressBar!!, this)
        }

        // A missing argument becomes the text "null" through toString, never a null reference.
        searchPrefix = arguments?.get("prefix").toString()
        enginePrefix = searchPrefix
        val query = arguments?.get("url").toString()
        // If the URL is the prefix followed by "cats", this leaves "cats". A URL that does not
        // start with the prefix is kept whole.
        val initialQuery = query.removePrefix(enginePrefix)
        loadQuery(initialQuery)

        // Off-screen positions used to slide the panel and buttons out of view
        MainActivity.hiddenTranslationY = -resources.displayMetrics.heightPixels.toFloat()
        MainActivity.hiddenTranslationX = -resources.displayMetrics.widthPixels.toFloat()
        backButton = b.backButton
        // The stored string is split on '+' into label names. When the key is absent, the
        // five-name default is used.
        val labels =
            ArrayList(activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString(
                "label",
                "ic_google_logo+ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo"
            )!!.split("+"))

        layoutManager = LoopingLayoutManager(activity)
        toolbarRecycler.layoutManager = layoutManager

        panelCard = b.panelCard
        // Views start at the same off-screen positions hideViews animates to, so the panel counts
        // as hidden on the first back press.
        panelCard!!.translationY = MainActivity.hiddenTranslationY
        closeButton = b.closeButton
        closeButton!!.translationY = MainActivity.hiddenTranslationY
        sideButton = b.sideButton
        sideButton!!.translationX = MainActivity.hiddenTranslationX

        val labelRecycler = b.labelRecycler

        adapter = LabelAdapter(activity, labels, panelCard!!, null, labelRecycler, toolbarRecycler, null, null, closeButton!!, sideButton!!, backButton!!)
        toolbarRecycler.adapter = adapter

        // Scroll to the label whose search prefix is the current one
        layoutManager!!.z0(adapter!!.items.indexOf(SearchEngines.engines.filterValues { it == enginePrefix }.keys.elementAt(INITIAL_INDEX)))

        // Passing this fragment lets the picker call updateLabels when the saved list changes.
        val selectLabelsFragment = SelectLabelsFragment(this)

        closeButton!!.setOnClickListener(LabelsClickListener(selectLabelsFragment, activity))

        // Submitting routes through loadQuery and then drops focus. Returning false leaves
        // SearchView's default submit handling in place.
        searchView!!.isSubmitButtonEnabled = true
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                loadQuery(query)

                searchView!!.clearFocus()

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Empty text is not stored, so clearing the box keeps the previous query for the
                // next label switch.
                if (newText.isNotEmpty()) currentQuery = newText

                return false
            }

        })

        searchView?.findViewById<AppCompatImageView>(R.id.search_go_btn)?.performClick()

        // The box is filled with submit set to false, because loadQuery already ran for this text
        // during setup.
        searchView?.setQuery(initialQuery, false)
        searchView?.clearFocus()

        // Snapping makes each fling settle on a single label, which is what the scroll listener
        // reads.
        PagerSnapHelper().attachToRecyclerView(toolbarRecycler)

        // Shared with ScrollListener as a flag that debounces hiding the panel while scrolling.
        val done = Ref.BooleanRef()
        toolbarRecycler.addOnScrollListener(ScrollListener(done, this, activity))

        sideButton!!.setOnClickListener {
            hideViews()
        }

        backButton!!.setOnClickListener { _ ->
            layoutManager?.let {
                panelCard?.let { it1 ->
                    LabelsClickListener(SelectLabelsFragment(this), activity).onClick(backButton)
                    // The sheet rereads the labels after the label picker opens, so it picks up
                    // whatever was saved. The split result is copied into a new ArrayList.
                    adapter?.items = activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString(
                        "label",
                        "ic_google_logo+ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo"
                    ).orEmpty().split("+").let { ArrayList(it) }
                    // A full refresh is used because the whole list instance was replaced.
                    adapter?.notifyDataSetChanged()
                    adapter?.callback?.labels = activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString(
                        "label",
                        "ic_google_logo+ic_bing_logo+ic_yandex_logo+ic_mailru_logo+ic_yahoo_logo"
                    ).orEmpty().split("+").let { ArrayList(it) }
                    adapter?.callback?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Slides the panel up over 350 ms and the side and close buttons out over 200 ms, while the
     * back button returns to y 0. The hidden values are negative screen sizes, so the views end
     * fully above or left of the screen.
     */
    fun hideViews() {
        panelCard?.animate()?.y(MainActivity.hiddenTranslationY)?.setDuration(350L)?.withEndAction {
            super.onPause()
        }?.start()

        sideButton?.animate()?.x(MainActivity.hiddenTranslationX)?.setDuration(200L)?.start()
        closeButton?.animate()?.y(MainActivity.hiddenTranslationY)?.setDuration(200L)?.start()
        backButton?.animate()?.y(0F)?.setDuration(200L)?.start()
    }

    fun loadQuery(query: String) {
        currentQuery = query
        val host =
            if (!query.startsWith("https://") && !query.startsWith("http://")) "https://$query" else query
        if (URLUtil.isValidUrl(host) && Patterns.WEB_URL.matcher(host).matches()) {
            val intent = Intent(requireActivity(), BrowserActivity::class.java)
            intent.putExtra("url", host)
            this@SearchSheetFragment.startActivity(intent)
        } else {
            // When the input is treated as a search, it is URL-encoded and appended to the prefix.
            webView?.loadUrl(enginePrefix + URLEncoder.encode(query, "UTF-8"))
        }
    }

    /**
     * The adapter and its callback receive the same list instance, and both are fully redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun updateLabels(labels: ArrayList<String>) {
        adapter?.items = labels
        adapter?.notifyDataSetChanged()
        adapter?.callback?.labels = labels
        adapter?.callback?.notifyDataSetChanged()
    }

    /**
     * Reacts to label scrolling: it hides the open panel once per burst and re-targets the search
     * to the label now in view.
     */
    private class ScrollListener(
        private val done: Ref.BooleanRef,
        private val searchSheetFragment: SearchSheetFragment,
        private val activity: MainActivity,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            // The first scroll while the panel is open hides it. The flag then blocks further
            // hides for 350 ms, the length of the panel animation.
            if (!done.element && searchSheetFragment.panelCard!!.translationY == 0F) {
                done.element = true
                searchSheetFragment.hideViews()
                Handler(activity.mainLooper).postDelayed({ done.element = false }, 350L)
            }

            // The prefixes lookup is non-null asserted, so every label string shown in the adapter
            // must be a key of SearchEngines.engines, or this throws.
            val action = {
                val label =
                    (searchSheetFragment.layoutManager?.O0()
                        ?.let { searchSheetFragment.adapter?.items?.get(it) })
                searchSheetFragment.enginePrefix = SearchEngines.engines[label]!!
                if (searchSheetFragment.currentQuery.isNotEmpty()) searchSheetFragment.loadQuery(searchSheetFragment.currentQuery)
                searchSheetFragment.searchView?.clearFocus()
                searchSheetFragment.webView?.let {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        it.windowToken, 0
                    )
                }
            }
            // onScrolled fires many times during one scroll, and each call starts its own 200 ms
            // delayed action, so the lookup and reload run once per event on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                delay(200)
                action()
            }
        }
    }

    companion object {
        /**
         * Picks the first label key whose prefix equals enginePrefix. If no key matches,
         * elementAt(0) throws.
         */
        const val INITIAL_INDEX = 0
    }
}
