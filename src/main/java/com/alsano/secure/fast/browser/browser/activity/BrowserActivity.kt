package com.alsano.secure.fast.browser.browser.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.alsano.secure.fast.browser.app.MyApp
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView
import com.unity3d.ads.R

import androidx.webkit.WebViewFeature
import anim.AnimationHolder
import base.BaseActivity
import buttons.CloseClickListener
import buttons.HomeClickListener
import callbacks.BrowserCallbacks
import app.listeners.MultiActionClickListener
import clicks.ProxyClickListener
import clicks.ReloadClickListener
import app.vpn.ConfigCenter
import androidx.activity.result.contract.ActivityResultContracts
import databinding.BrowserBinding
import urls.UrlDisplay
import app.data.AppPreferences
import app.vpn2.V2RayReceiverManager
import results.FileChooserResultCallback
import search.UrlBuilder
import app.settings.SettingsDialogFragment
import pages.BookmarkUtils
import config.Constants
import theme.AppTheme
import ui.SearchEngines
import app.browser.ui.UrlBarFocusListener
import app.browser.ui.UrlBarKeyListener
import browser.web.BrowserChromeClient
import browser.web.BrowserWebViewClient
import androidx.webkit.WebSettingsCompat

/**
 * Implements BrowserCallbacks, and many views are exposed as nullable fields so that listener and
 * callback classes given `this` can reach them. Most fields stay null until onCreate binds them.
 */
class BrowserActivity : BaseActivity(), BrowserCallbacks {



    /**
     * Uses backgroundColor for the three layout surfaces, cardColor for the URL card, and
     * iconColor both to tint the icons and to colour the tab count and URL text.
     */
    override fun applyTheme(theme: AppTheme) {
        binding.rootLayout.setBackgroundColor(theme.backgroundColor(this))
        binding.topAppBar.setBackgroundColor(theme.backgroundColor(this))
        binding.appBar.setBackgroundColor(theme.backgroundColor(this))
        binding.backIcon.setColorFilter(theme.iconColor(this))
        binding.forwardIcon.setColorFilter(theme.iconColor(this))
        binding.menuIcon.setColorFilter(theme.iconColor(this))
        binding.homeIcon.setColorFilter(theme.iconColor(this))
        binding.closeIcon.setColorFilter(theme.iconColor(this))
        binding.tabCountView.setTextColor(theme.iconColor(this))
        binding.urlCard.setCardBackgroundColor(theme.cardColor(this))
        binding.tabIcon.setColorFilter(theme.iconColor(this))
        binding.shareIcon.setColorFilter(theme.iconColor(this))
        binding.urlText.setTextColor(theme.iconColor(this))
    }

    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed. The result is handled by FileChooserResultCallback, which receives this
     * activity.
     */
    val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FileChooserResultCallback(this)
    )
    @JvmField
    var urlPending:Boolean = false
    lateinit var binding: BrowserBinding
    @JvmField
    var urlInput: TextInputEditText? = null
    var backButton: ImageView? = null
    var forwardButton: ImageView? = null
    var menuButton: ImageView? = null
    @JvmField
    var contentSwitcher: ImageSwitcher?  = null
    var homeButton: ImageView? = null
    var closeButton: ImageView? = null
    var tabCountView: TextView? = null
    @JvmField
    var tabsContainer: FrameLayout? = null
    var appBar: AppBarLayout? = null
    var progressBar: LinearProgressIndicator? = null
    var fullscreenContainer: View? = null
    var root: View? = null
    var reloadButton: ImageView? = null
    @JvmField
    var webView: BrowserView? = null
    var secureIndicator: AppCompatImageView? = null
    @JvmField
    var currentUrl: String = ""
    /** Whether the menu's desktop mode card has switched the page to its desktop version. */
    @JvmField
    var desktopMode: Boolean = false

    /**
     * A no-argument function object that shows the content switcher; it does nothing if the
     * switcher is not bound yet.
     */
    class ShowContentAction(private val activity: BrowserActivity) : () -> Unit {
        override fun invoke() {
            activity.contentSwitcher?.visibility = View.VISIBLE
        }
    }

    /**
     * Counterpart of ShowContentAction that sets the switcher to GONE, so it takes no layout
     * space.
     */
    class HideContentAction(private val activity: BrowserActivity) : () -> Unit {
        override fun invoke() {
            activity.contentSwitcher?.visibility = View.GONE
        }
    }


    /**
     * Switches the user agent, wide viewport and overview mode together, then reloads so the page
     * is fetched again under the new agent. The `!!` throws if no web view is bound.
     */
    override fun setDesktopMode(status: Boolean) {
        webView?.settings!!.let { settings ->
            settings.userAgentString = if (status) {
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 12_1; rv:61.0) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.0 Safari/605.1.15"
            } else {
                "Mozilla/5.0 (Linux; Android 12; Pixel 6 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.104 Mobile Safari/537.36"
            }
            settings.useWideViewPort = status
            settings.loadWithOverviewMode = status
            webView?.reload()
        }
    }


    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns the screen's long side into dp and stores a fifth of it, minus fixed margins, as
        // the shared tab width. For example, a portrait height of 800dp gives (800 - 210 - 35) / 5
        // = 111.
        val metrics = this.resources.displayMetrics
        val y1 = (metrics.heightPixels.toFloat() / metrics.density).toInt()
        val y2 = (metrics.widthPixels.toFloat() / metrics.density).toInt()
        val y3: Int
        val y4: Int
        // In landscape the width in dp is used instead of the height, with the same margins.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            y3 = y2 - 210
            y4 = y3 - 35
            val y5 = y4 / 5
            val x = MyApp.tabWidth
            MyApp.tabWidth = y5
        } else {
            y3 = y1 - 210
            y4 = y3 - 35
            val y5 = y4 / 5
            val x = MyApp.tabWidth
            MyApp.tabWidth = y5
        }
        // Counts how many times the browser screen has been created. A missing value reads as 0
        // before the increment.
        val count = AppPreferences.instance().getInt("key_browser_open_count") + 1
        AppPreferences.instance().putInt(count, "key_browser_open_count")
        // The binding must be inflated and set as content before the findViewById calls below can
        // find anything.
        binding = BrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.fade_in_350ms, R.anim.fade_out_350ms)
        urlInput = findViewById<TextInputEditText>(R.id.url_text)
        backButton = findViewById<ImageView>(R.id.back)
        forwardButton = findViewById<ImageView>(R.id.forward)
        menuButton = findViewById<ImageView>(R.id.start)
        contentSwitcher = findViewById<ImageSwitcher>(R.id.content_switcher)
        homeButton = findViewById<ImageView>(R.id.home)
        closeButton = findViewById<ImageView>(R.id.close_button)
        tabCountView = findViewById<TextView>(R.id.tab_count)
        tabsContainer = findViewById<FrameLayout>(R.id.tabs_container)
        appBar = findViewById<AppBarLayout>(R.id.app_bar)
        progressBar = findViewById<LinearProgressIndicator>(R.id.progress_bar)
        fullscreenContainer = findViewById<View>(R.id.fullscreen_container)
        root = findViewById<View>(R.id.container)
        webView = findViewById<BrowserView>(R.id.web_view)
        secureIndicator = binding.secureIndicator
        reloadButton = findViewById<ImageView>(R.id.reload_button)
        // Both clients need the progress bar and web view, so the `!!` throws here if the layout
        // lacks either id.
        val chromeClient = BrowserChromeClient(this, progressBar!!, webView!!)
        webView!!.webViewClient = BrowserWebViewClient(this, progressBar!!)
        webView!!.webChromeClient = chromeClient
        val url = extractUrl(this.intent)
        // A "loadTab" extra reopens a saved page by its position and skips the URL path entirely.
        // A missing position arrives as -1.
        if (this.intent.getBooleanExtra("loadTab", false)) {
            BookmarkUtils.selectPage(this, this.intent.getIntExtra("position", -1), false)
        } else if (urlInput != null && url.isNotEmpty()) {
            urlPending = true
            val baseUrl = SearchEngines.instance().queryUrl
            val fullUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) {
                "https://$url"
            } else {
                url
            }
            // A valid web address is shown as is, anything else as a search URL
            if (URLUtil.isValidUrl(fullUrl) && Patterns.WEB_URL.matcher(fullUrl).matches()) {
                BookmarkUtils.loadUrl(this, fullUrl)
                currentUrl = fullUrl
            } else {
                // For the search case, the current search engine's query URL with the raw input is
                // opened and shown.
                currentUrl = UrlBuilder.build(baseUrl, url)
                BookmarkUtils.loadUrl(this, currentUrl)
            }
            // Shows the loaded address in the bar, then hides the keyboard and drops focus so the
            // bar does not stay in edit mode.
            urlInput!!.setText(
                UrlDisplay.format(currentUrl)
            )
            if (webView != null) {
                val manager = getSystemService("input_method") as InputMethodManager
                manager.hideSoftInputFromWindow(webView!!.windowToken, 0)
            }
            urlInput!!.clearFocus()
        }
        // Loads the shared slide animations only once here; onStart reloads them on every start
        // anyway.
        if (AnimationHolder.inAnimation == null) {
            AnimationHolder.inAnimation =
                AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
            AnimationHolder.outAnimation =
                AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom)
        }
        if (contentSwitcher != null) {
            contentSwitcher!!.inAnimation = AnimationHolder.inAnimation
        }
        if (contentSwitcher != null) {
            contentSwitcher!!.outAnimation = AnimationHolder.outAnimation
        }
        if (urlInput != null) {
            urlInput!!.onFocusChangeListener = UrlBarFocusListener(this)
        }
        if (urlInput != null) {
            urlInput!!.setOnKeyListener(UrlBarKeyListener(this))
        }
        if (homeButton != null) {
            homeButton!!.setOnClickListener(HomeClickListener(this))
        }
        if (fullscreenContainer != null) {
            fullscreenContainer!!.setOnClickListener(MultiActionClickListener(2, this))
        }
        if (closeButton != null) {
            closeButton!!.setOnClickListener(
                CloseClickListener(
                    this
                )
            )
        }
        if (contentSwitcher != null) {
            contentSwitcher!!.setOnClickListener(ReloadClickListener(1, this))
        }

        binding.favoriteButton.setOnClickListener(ProxyClickListener(2, this))

        updateFavoriteState()
        // Gives every saved page's tab a reference to this new activity instance.
        for (item in BookmarkUtils.pages) {
            item.tab.attach(this)
        }

    }

    /**
     * Shows the selected state with the current server's flag while the V2Ray connection is up,
     * and the plain star otherwise. It runs on create and on every resume, so the button follows
     * connection changes made elsewhere.
     */
    fun updateFavoriteState() {
        if (V2RayReceiverManager.isConnected()) {
            binding.favoriteButton.isSelected = true
            ConfigCenter.getInstance().currentServer?.setFlagImage(binding.favoriteButton)
        } else {
            binding.favoriteButton.isSelected = false
            binding.favoriteButton.setImageResource(R.drawable.ic_star)
        }
    }



    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see this one rather than the
        // launching intent.
        setIntent(intent)
        if (intent != null) {
            val newUrl = extractUrl(intent)
            if (newUrl.isNotEmpty()) {
                val fullUrl = if (!newUrl.startsWith("https://") && !newUrl.startsWith("http://")) "https://$newUrl" else newUrl
                BookmarkUtils.loadUrl(this, if (URLUtil.isValidUrl(fullUrl) && Patterns.WEB_URL.matcher(fullUrl).matches()) fullUrl else UrlBuilder.build(SearchEngines.instance().queryUrl, newUrl))
            }
        }
        // Removes every attached fragment, each in its own committed transaction, so dialogs open
        // before the new intent are closed.
        for (fragmentObj in supportFragmentManager.fragments) {
            supportFragmentManager
                .beginTransaction()
                .remove(fragmentObj)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        if (tabCountView != null) {
            // The counter always equals the number of pages in the shared list.
            tabCountView!!.text = BookmarkUtils.pages.size.toString()
        }
        updateFavoriteState()
    }

    override fun onStart() {
        super.onStart()
        AnimationHolder.inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
        AnimationHolder.outAnimation =
            AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom)
        if (BookmarkUtils.pages.isEmpty()) {
            // Fills the list with defaults only when no pages exist, so saved pages are not
            // replaced.
            BookmarkUtils.loadDefaults(this, this.progressBar)
        }
    }

    override fun onStop() {
        // Saves the pages before the base class stops the activity.
        BookmarkUtils.save(this)
        super.onStop()
    }


    companion object {
        /**
         * Chooses the source by action. VIEW uses the data URI, WEB_SEARCH the search query,
         * PROCESS_TEXT the selected text and SEND the shared text. A null or unknown action reads
         * a "url" extra of any type through toString.
         */
        @TargetApi(Build.VERSION_CODES.M)
        fun extractUrl(intent: Intent): String {
            // Every branch falls back to an empty string, so a missing extra yields "" rather
            // than null. Callers always get a non-null String.
            return when (intent.action) {
                null -> intent.extras?.get("url")?.toString() ?: ""
                Intent.ACTION_VIEW -> intent.dataString ?: ""
                Intent.ACTION_WEB_SEARCH -> intent.getStringExtra(SearchManager.QUERY) ?: ""
                Intent.ACTION_PROCESS_TEXT -> intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)
                    ?.toString() ?: ""

                Intent.ACTION_SEND -> intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
                else -> intent.extras?.get("url")?.toString() ?: ""
            }
        }

        const val defaultFlag = 0
    }

    override fun onBackPressed() {
        // History navigation is used only while no find session is open. An open find bar
        // therefore takes priority over going back.
        if (webView != null && webView!!.canGoBack() && !webView!!.finding) {
            webView!!.goBack()
        } else if (webView?.finding == true) {
            // Ends the find session: it clears highlights, removes the bar from the layout and
            // resets the flag, so the next back press navigates.
            webView?.clearMatches()
            webView?.findBar?.clearFocus()
            webView?.rootLayout?.removeView(webView?.findBar)
            webView?.finding = false
        } else {
            val pagesList = BookmarkUtils.pages
            if (pagesList.isNotEmpty()) {
                // Drops the most recently added page, if any, and saves the list before the
                // activity finishes with its fade transition.
                pagesList.removeAt(pagesList.lastIndex)
            }
            BookmarkUtils.save(this)
            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in_350ms, R.anim.fade_out_350ms)
        }
    }

    fun applyColorFilter(bView: BrowserView) {

        // A missing value for this key reads as off.
        val darkModeEnable = getSharedPreferences(
            "sp_app",
            Context.MODE_PRIVATE
        ).getBoolean(
            "495454",
            "495454" != "495454"
        );

        if (darkModeEnable) {

            // Prefers WebView's built-in force dark. Without it, the page is drawn through a
            // hardware layer whose paint applies a colour filter.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(
                    bView.settings,
                    WebSettings.FORCE_DARK_ON
                )
                return
            } else {
                val paint = Paint()
                val m = ColorMatrix()

                m.set(Constants.DARK_MODE_MATRIX)
                val cm = ColorMatrix()
                cm.setSaturation(0f)
                // setConcat(m, cm) makes the product m × cm, so the full desaturation is applied
                // to each colour first and Constants.DARK_MODE_MATRIX after it.
                m.setConcat(m, cm)
                paint.colorFilter = ColorMatrixColorFilter(m)
                bView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                return
            }
        }

        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(
                bView.settings,
                WebSettings.FORCE_DARK_OFF
            )
            return
        } else {
            // Passing a null paint removes any colour filter set by the fallback branch above.
            bView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Fragments are matched by tag. A "settings" fragment that is not a SettingsDialogFragment
        // would make the cast throw.
        for (fr in supportFragmentManager.fragments) {
            when (fr.tag) {
                "settings" -> {
                    val fSettings = fr as SettingsDialogFragment
                    if (fSettings.adapter != null) {
                        // Redraws the settings list so its items are bound again under the new
                        // configuration.
                        fSettings.adapter!!.notifyDataSetChanged()
                    }
                }
                "windowsOp" -> {
                    // The "windowsOp" fragment is removed instead of being adapted to the new
                    // configuration.
                    supportFragmentManager
                        .beginTransaction()
                        .remove(fr)
                        .commit()
                }
            }
        }
    }
}
