/*
 * A WebView subclass that applies the user's browsing preferences when it is built, slides the app
 * bar in and out on touch gestures, builds long-press menus for links and images, tracks in-page
 * find results, and asks for confirmation with the file size before a download. Both constructors
 * run configure, which reads each setting from SettingsPrefs, attaches the download, find, touch
 * and scroll listeners, and resets the find state. Find results come in through updateFindCount,
 * which sizes matchPositions to the match count. findNext then steps currentMatch around that
 * count and writes "current/total" into findCountView. startDownload builds the DownloadManager
 * request first, fetches the content length on the IO dispatcher, and shows the dialog back on the
 * main thread.
 */
package com.alsano.secure.fast.browser.browser.custom.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import config.Constants
import app.util.SettingsPrefs
import app.util.themeColor
import androidx.webkit.WebSettingsCompat
import alert.ConfirmDialogBuilder
import gestures.ToolbarGestureListener
import java.net.URL
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.LinkMenuListener
import browser.DownloadConfirmListener
import browser.DownloadStartListener
import browser.FindResultListener
import browser.ScrollVisibilityListener
import androidx.webkit.WebViewFeature
import urls.UrlDisplay

@SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
class BrowserView : WebView {

    /**
     * Both constructors end in configure. Secondary-constructor bodies run after the property
     * initializers declared further down, so the find state and listeners set in configure replace
     * those defaults and are not overwritten by them.
     */
    constructor(context: Context) : super(context) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configure(context)
    }

    private fun configure(context: Context) {
        // CookieManager is a process-wide singleton, so this preference affects cookies for every
        // WebView in the app, not only this one.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(SettingsPrefs.isEnabled(getContext(), "254873"))
        val webSettings = settings
        webSettings.javaScriptEnabled = SettingsPrefs.isEnabled(getContext(), "359474")
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = SettingsPrefs.isEnabled(getContext(), "189783")
        // Network images are blocked when the preference is off, hence the negation.
        webSettings.blockNetworkImage = !SettingsPrefs.isEnabled(getContext(), "746758")
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        // Every page receives this fixed mobile user agent string instead of the device's own.
        webSettings.userAgentString =
            "Mozilla/5.0 (Linux; Android 12; Pixel 6 Build/OPD3.170816.012) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.104 Mobile Safari/537.36"
        webSettings.setGeolocationEnabled(SettingsPrefs.isEnabled(getContext(), "873937"))
        webSettings.javaScriptCanOpenWindowsAutomatically =
            SettingsPrefs.isEnabled(getContext(), "984372")
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // When the dark preference is on, native force dark is used where the WebView supports it.
        // Otherwise a color filter is applied on a hardware layer.
        if (SettingsPrefs.isEnabled(getContext(), "495454")) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(
                    getSettings(),
                    WebSettings.FORCE_DARK_ON
                )
            } else {
                // Without force dark, render the page through a dark, desaturated color filter
                val paint = Paint()
                val matrix = ColorMatrix()
                matrix.set(Constants.DARK_MODE_MATRIX)
                val matrixGrayscale = ColorMatrix()
                matrixGrayscale.setSaturation(0f)
                val matrixMerge = ColorMatrix()
                // setConcat(matrix, matrixGrayscale) applies the grayscale matrix first and
                // Constants.DARK_MODE_MATRIX second, so the dark mapping works on already
                // desaturated colors.
                matrixMerge.setConcat(matrix, matrixGrayscale)
                val filter = ColorMatrixColorFilter(matrixMerge)
                paint.colorFilter = filter
                setLayerType(LAYER_TYPE_HARDWARE, paint)
            }
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(
                    getSettings(),
                    WebSettings.FORCE_DARK_OFF
                )
            } else {
                // A hardware layer with a null paint leaves no color filter on this view.
                setLayerType(LAYER_TYPE_HARDWARE, null)
            }
        }
        // Download starts and find results are handed to helper listeners that receive this view.
        setDownloadListener(DownloadStartListener(this))
        setFindListener(FindResultListener(this))
        setupListeners(getContext())
        // An empty list makes findNext do nothing until updateFindCount reports matches. Positions
        // are 1-based, hence the 1.
        matchPositions = ArrayList(INITIAL_INDEX)
        currentMatch = 1
        // The match count is shown in the theme's primary colour.
        highlightColor = context.themeColor()
    }

    /**
     * The WebView moves the highlight itself. The counter here only mirrors it, using
     * matchPositions.size as the total. With 3 matches, moving forward from 3 gives 4, which wraps
     * to 1. Moving backward from 1 gives 0, which wraps to 3.
     */
    override fun findNext(forward: Boolean) {
        super.findNext(forward)
        val size = matchPositions.size
        if (size == 0) {
            return
        }
        val context = getContext()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft keyboard is dismissed on each step that has matches.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        if (forward) {
            currentMatch += 1
            if (currentMatch > size) {
                currentMatch = 1
            }
            findCountView?.text = "$currentMatch/$size"
        } else {
            currentMatch -= 1
            if (currentMatch == 0) {
                currentMatch = size
            }
            findCountView?.text = "$currentMatch/$size"
        }
    }


    /**
     * The toolbar and app bar are taken only from a BrowserActivity. Under any other context both
     * are null, and the auto-hide listener then never animates, because its container is not a
     * CoordinatorLayout.
     */
    fun setupListeners(context: Context) {
        val toolbar = if (context is BrowserActivity) context.root else null
        val appBarLayout = if (context is BrowserActivity) context.appBar else null
        touchListener = ToolbarAutoHideListener(context, toolbar, this, appBarLayout)
        setOnTouchListener(touchListener)
        setOnScrollChangeListener(
            ScrollVisibilityListener(
                this,
                toolbar,
            )
        )
    }

    /**
     * Turns gesture callbacks into app bar slides. Both directions share browserView.anim, so a
     * request that arrives while any slide is running is dropped rather than queued.
     */
    class ToolbarAutoHideListener(
        context: Context,
        private val container: View?,
        private val browserView: BrowserView,
        private val layout: AppBarLayout?,
    ) : ToolbarGestureListener(context) {

        override fun showToolbar() {
            if (container is CoordinatorLayout) {
                if (browserView.anim != null && !browserView.anim!!.isRunning
                    || browserView.anim == null
                ) {
                    // Translating back to 0 returns the app bar to its laid-out position over 200
                    // ms.
                    browserView.anim = ObjectAnimator.ofFloat(
                        layout,
                        "translationY",
                        0f
                    ).setDuration(200)
                    browserView.anim?.start()
                }
            }
        }

        override fun hideToolbar() {
            if (container is CoordinatorLayout) {
                if (browserView.anim != null && !browserView.anim!!.isRunning
                    || browserView.anim == null
                ) {
                    // Shifting by the app bar's own height moves it fully off its laid-out place.
                    // The app bar must be non-null whenever the container is a CoordinatorLayout,
                    // because of the !! here.
                    browserView.anim = ObjectAnimator.ofFloat(
                        layout,
                        "translationY",
                        layout!!.height.toFloat()
                    ).setDuration(200)
                    browserView.anim?.start()
                }
            }
        }
    }

    /**
     * Works only when the context is an AppCompatActivity. When the hit test carries no extra, no
     * items are added. Phone, email and geo hits open another app at once instead of filling the
     * menu. The framework's own handling runs last in every case.
     */
    override fun onCreateContextMenu(contextMenu: ContextMenu) {
        val context = getContext()
        if (context is AppCompatActivity) {
            val hitTestResult = getHitTestResult()
            val data = hitTestResult.extra
            if (data != null) {
                when (hitTestResult.type) {
                    // Links and plain images pass their hit type on, so showLinkMenu picks the
                    // matching item set.
                    WebView.HitTestResult.SRC_ANCHOR_TYPE -> {
                        showLinkMenu(
                            UrlDisplay.format(data),
                            data,
                            hitTestResult.type,
                            contextMenu
                        )
                    }

                    WebView.HitTestResult.IMAGE_TYPE -> {
                        showLinkMenu(
                            UrlDisplay.format(data),
                            data,
                            hitTestResult.type,
                            contextMenu
                        )
                    }

                    WebView.HitTestResult.PHONE_TYPE -> {
                        // ACTION_DIAL only pre-fills the dialer with the number; it does not place
                        // the call.
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data =
                            Uri.parse("tel:$data")
                        context.startActivity(callIntent)
                    }

                    WebView.HitTestResult.EMAIL_TYPE -> {
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        // ACTION_SENDTO with a mailto URI targets apps that can send a message to
                        // that address.
                        emailIntent.data = Uri.parse("mailto:$data")
                        context.startActivity(emailIntent)
                    }

                    WebView.HitTestResult.GEO_TYPE -> {
                        val geoIntent = Intent(Intent.ACTION_VIEW)
                        geoIntent.data = Uri.parse(data)
                        context.startActivity(geoIntent)
                    }

                    WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                        // Ask the WebView for the href of the focused image link
                        // The WebView fills the message's data and sends it at once; a handler
                        // on the main looper handles (and recycles) it only after this method
                        // has read the data.
                        val handler: Handler =
                            Handler(Looper.getMainLooper())
                        val message: Message = handler.obtainMessage()
                        requestFocusNodeHref(message)
                        // The href arrives under the "url" key. The header shows its formatted
                        // form, while the raw value is what the menu items act on.
                        val url = message.data.get("url") as String?
                        val text = url?.let { UrlDisplay.format(it) }
                        showLinkMenu(
                            text.toString(),
                            url.toString(),
                            hitTestResult.type,
                            contextMenu
                        )
                    }

                    else -> {
                        // Other hit types are passed on as UNKNOWN_TYPE, which lands in
                        // showLinkMenu's default branch with copy, share and new window items.
                        showLinkMenu(
                            UrlDisplay.format(data),
                            data,
                            WebView.HitTestResult.UNKNOWN_TYPE,
                            contextMenu
                        )
                    }
                }
            }
        }
        super.onCreateContextMenu(contextMenu)
    }


    fun showLinkMenu(
        title: String,
        data: String,
        type: Int,
        contextMenu: ContextMenu,
    ) {
        // A single LinkMenuListener, built around data, is attached to every item added below.
        // Links, image links and the default case get the same three ids (-4, -7, -8) with the
        // same labels. Plain images get -6, -5 and -8 instead.
        val clickListener = LinkMenuListener(
            data,
            this
        )
        // The header defaults to the given title and the link icon. The IMAGE_TYPE branch replaces
        // both.
        contextMenu.setHeaderTitle(title)
        contextMenu.setHeaderIcon(
            ContextCompat.getDrawable(
                getContext(),
                R.drawable.ic_link_24
            )
        )
        when (type) {
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> {
                contextMenu
                    .add(
                        Menu.NONE,
                        -4,
                        Menu.NONE,
                        R.string.edit_text_context_menu_copy
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -7,
                        Menu.NONE,
                        R.string.edit_text_context_menu_share
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -8,
                        Menu.NONE,
                        R.string.edit_text_context_menu_new_window
                    )
                    .setOnMenuItemClickListener(clickListener)
            }

            WebView.HitTestResult.IMAGE_TYPE -> {
                contextMenu.setHeaderTitle(R.string.image)
                contextMenu.setHeaderIcon(
                    ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.ic_baseline_image_24
                    )
                )
                contextMenu
                    .add(
                        Menu.NONE,
                        -6,
                        Menu.NONE,
                        R.string.edit_text_context_menu_copy
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -5,
                        Menu.NONE,
                        R.string.content_size_message
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -8,
                        Menu.NONE,
                        R.string.edit_text_context_menu_new_window
                    )
                    .setOnMenuItemClickListener(clickListener)
            }

            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                contextMenu
                    .add(
                        Menu.NONE,
                        -4,
                        Menu.NONE,
                        R.string.edit_text_context_menu_copy
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -7,
                        Menu.NONE,
                        R.string.edit_text_context_menu_share
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -8,
                        Menu.NONE,
                        R.string.edit_text_context_menu_new_window
                    )
                    .setOnMenuItemClickListener(clickListener)
            }

            else -> {
                contextMenu
                    .add(
                        Menu.NONE,
                        -4,
                        Menu.NONE,
                        R.string.edit_text_context_menu_copy
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -7,
                        Menu.NONE,
                        R.string.edit_text_context_menu_share
                    )
                    .setOnMenuItemClickListener(clickListener)
                contextMenu
                    .add(
                        Menu.NONE,
                        -8,
                        Menu.NONE,
                        R.string.edit_text_context_menu_new_window
                    )
                    .setOnMenuItemClickListener(clickListener)
            }
        }
    }

    companion object {
        /**
         * Serves as the zero initial capacity in configure and as the filler value of every
         * matchPositions entry. Only the list's size is read in this class.
         */
        const val INITIAL_INDEX = 0
        /**
         * Prepares a download of url into the public Downloads folder and shows a confirmation
         * dialog with the file name and size. Nothing is enqueued here; the manager and request
         * are only passed to the dialog's positive listener.
         */
        @JvmStatic
        fun startDownload(
            browserView: BrowserView,
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
        ) {
            // The name is guessed from the URL, content disposition and MIME type. It is reused as
            // both the notification title and the saved file name.
            val filename =
                URLUtil.guessFileName(url, contentDisposition, mimetype)
            // The request carries the cookies stored for this URL and the given user agent, so the
            // server gets the same cookies and agent the page used. Metered networks are allowed;
            // roaming is not.
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                .setMimeType(mimetype)
                .addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
                .addRequestHeader("User-Agent", userAgent)
                .setTitle(filename)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(false)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            val manager =
                browserView.getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The dialog is built now but shown only from sizeCallback, once the length is known.
            val filesizeDialog = ConfirmDialogBuilder(0, browserView.getContext())
            filesizeDialog.setTitle(R.string.content_size_message)
            filesizeDialog.setPositiveListener(DownloadConfirmListener(manager, request, browserView))
            filesizeDialog.setNegativeListener(null)
            // Opens a separate connection to url just to read its length. URLConnection reports -1
            // when the server sends no length.
            val fetchSizeOperation = {
                val connection = URL(url).openConnection()
                connection.connect()
                connection.contentLengthLong
            }
            // The dialog is shown only if the view is still attached when the size arrives,
            // because the coroutine scope below is not tied to the view's lifetime.
            val sizeCallback = { sizeResult: Any ->
                if (browserView.isAttachedToWindow) {
                    var contentSize = sizeResult as Long
                    var sizeIndex = 0
                    // Divides by 1024 while the value exceeds 1024, counting the steps as the unit
                    // index. For example, 5,000,000 becomes 4,882 (index 1), then 4 (index 2), and
                    // is shown as "4 " plus SIZE_UNITS[2]. Exactly 1024 stays at index 0, and each
                    // quotient is truncated, not rounded.
                    while (contentSize > 1024L) {
                        contentSize /= 1024
                        sizeIndex++
                    }
                    val localizedString = (contentSize.toString() + " " + Constants.SIZE_UNITS[sizeIndex])
                    // The file name and the size text are separated by a blank line.
                    val message = "$filename\n\n$localizedString"
                    filesizeDialog.setMessage(message)
                    filesizeDialog.show()
                }
            }
            // Read the content length off the main thread, then show it in the dialog
            CoroutineScope(Dispatchers.Main).launch {
                // The content length is fetched on the IO dispatcher so the main thread never
                // blocks on the network. A failed fetch shows the size as unknown (-1), as a
                // missing length does.
                val result = withContext(Dispatchers.IO) {
                    try {
                        fetchSizeOperation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        -1L
                    }
                }
                // withContext resumes on Main, so the callback may touch the dialog and the view.
                sizeCallback(result)
            }
        }

        /**
         * Receives the total match count and rebuilds matchPositions so that its size equals
         * count, the only thing findNext reads. The counter shows currentMatch as it stands, in
         * the highlight color. Zero matches give an empty list, "0/0" in the alert color, and a
         * findNext that returns early.
         */
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun updateFindCount(browserView: BrowserView, count: Int) {
            if (count != 0) {
                browserView.matchPositions = ArrayList(count)
                for (index in 0 until count) {
                    browserView.matchPositions.add(INITIAL_INDEX)
                }
                browserView.findCountView?.text = "${browserView.currentMatch}/$count"
                browserView.findCountView?.setTextColor(
                    browserView.highlightColor
                )
            } else {
                browserView.matchPositions = ArrayList(count)
                for (index in 0 until count) {
                    browserView.matchPositions.add(INITIAL_INDEX)
                }
                browserView.findCountView?.text = "0/0"
                browserView.findCountView?.setTextColor(
                    ContextCompat.getColor(
                        browserView.getContext(),
                        R.color.colorAlert
                    )
                )
            }
        }
    }

    /**
     * These lateinit views must be assigned before use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: ViewGroup
    lateinit var findBar: View
    /**
     * Nullable, so the counter updates in findNext and updateFindCount are skipped through ?.
     * until it is set.
     */
    var findCountView: TextView? = null
    lateinit var findInput: TextInputEditText
    lateinit var findPrevButton: ImageButton
    lateinit var findNextButton: ImageButton
    lateinit var findCloseButton: ImageButton

    var appBarLayout: ViewGroup? = null
    var isCustom = false
    var customView: View? = null
    var backButton: View? = null
    var forwardButton: View? = null
    var moreButton: View? = null
    @JvmField
    var titleView: TextView? = null
    var urlInput: EditText? = null
    var titleColor = 0


    /**
     * Set true by every goBack() call below. In this class, only setGoBack changes it back.
     */
    @JvmField
    var goBack = false
    /**
     * Shared by both toolbar directions. A non-null value that is still running blocks new slides.
     */
    private var anim: ObjectAnimator? = null
    @JvmField
    var touchListener: ToolbarAutoHideListener? = null
    /**
     * Set in configure and used as the counter's text color whenever matches exist.
     */
    private var highlightColor = 0

    @JvmField
    var finding = false
    /**
     * Replaced in configure and in updateFindCount. Every entry is INITIAL_INDEX, so only its size
     * carries meaning, as the match total.
     */
    private var matchPositions =
        ArrayList<Int>(0)
    /**
     * The 1-based position shown before the slash. findNext keeps it within 1..size while matches
     * exist.
     */
    private var currentMatch = 1

    fun setGoBack(g_back: Boolean) {
        this.goBack = g_back
    }

    /**
     * Exposes the private animator outside the class. The nested listener reads the field
     * directly.
     */
    fun setAnim(anim: ObjectAnimator?) {
        this.anim = anim
    }

    fun setFinding(isFinding: Boolean) {
        this.finding = isFinding
    }

    fun getGoBack(): Boolean {
        return goBack
    }

    fun getAnim(): ObjectAnimator? {
        return anim
    }

    /**
     * Records that a back navigation happened, after the WebView has been told to go back.
     */
    override fun goBack() {
        super.goBack()
        goBack = true
    }

}
