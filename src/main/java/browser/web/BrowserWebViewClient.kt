/*
 * Connects a WebView to the browser's activities. On each history update it reapplies cookie,
 * script, storage, image, geolocation and dark-mode settings from preferences, updates the address
 * bar and bookmark state, and schedules a delayed history write through the shared job in
 * HistorySync. Page start shows the progress bar and copies the URL into a BrowserActivity. Page
 * finish clears the BrowserView goBack flag, which shouldOverrideUrlLoading reads to let back
 * navigation load without routing. Each resource load injects privacy scripts. Link taps are
 * routed by host activity and URL scheme.
 */
package browser.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import sync.HistorySync

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.app.MyApp
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import com.alsano.secure.fast.browser.browser.activity.MainActivity
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView

import java.net.URISyntaxException
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import pages.BookmarkUtils
import helper.Prefs
import app.util.SettingsPrefs
import config.Constants

import app.historydata.HistoryEntry

import urls.UrlDisplay

import app.util.getLogoInstance
import app.util.toPngBytes

/**
 * UI updates only happen when the context is a BrowserActivity or MainActivity. Any other context
 * still gets settings and history writes.
 */
class BrowserWebViewClient(
        val context: Context, 
        val progressBar: LinearProgressIndicator?
) : WebViewClient() {

    /**
     * Settings are reapplied on every recorded navigation, so a changed preference takes effect at
     * the next page visit without recreating the view.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        (context as? BrowserActivity)?.let {
            BookmarkUtils.refresh(it)
        }
        
        // The whole settings block is gated by this flag. When it is off, the view keeps whatever
        // settings it already had.
        if (Prefs.isEnabled(1, context)) {
            val cookieManager = CookieManager.getInstance()
            
            if (SettingsPrefs.isEnabled(context, "254873")) {
                cookieManager.setAcceptCookie(true)
                cookieManager.getCookie(url)
            } else {
                cookieManager.setAcceptCookie(false)
            }
            
            view.settings.apply {
                javaScriptEnabled = SettingsPrefs.isEnabled(context,"359474")
                domStorageEnabled = SettingsPrefs.isEnabled(context,"189783")
                // This is inverted: an enabled preference means network images load, and a
                // disabled one blocks them.
                blockNetworkImage = !SettingsPrefs.isEnabled(context,"746758")
                javaScriptCanOpenWindowsAutomatically = SettingsPrefs.isEnabled(context,"984372")
                setGeolocationEnabled(SettingsPrefs.isEnabled(context,"873937"))
            }
            
            if (SettingsPrefs.isEnabled(context,"495454")) {
                // Where the WebView supports forced dark, the engine darkens pages itself.
                // Otherwise the fallback draws the view through a color filter.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(view.settings, 2)
                } else {
                    val darkPaint = Paint()
                    val invertMatrix = ColorMatrix()
                    invertMatrix.set(Constants.DARK_MODE_MATRIX)
                    
                    val desaturatedMatrix = ColorMatrix()
                    desaturatedMatrix.setSaturation(0f)
                    
                    val finalMatrix = ColorMatrix()
                    // setConcat(a, b) stores a·b, so a colour is desaturated first and then passed
                    // through the matrix from Constants.DARK_MODE_MATRIX.
                    finalMatrix.setConcat(invertMatrix, desaturatedMatrix)
                    
                    darkPaint.colorFilter = ColorMatrixColorFilter(finalMatrix)
                    // Attaching the filtered paint to the view's layer makes the filter apply to
                    // everything the WebView draws.
                    view.setLayerType(2, darkPaint)
                }
            } else {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(view.settings, 0)
                } else {
                    // A null paint removes the filter while keeping the same layer type.
                    view.setLayerType(2, null)
                }
            }
        }
        
        // Reloads never add history or rewrite the address bar. New visits do so only when this
        // preference is on.
        if (!isReload && SettingsPrefs.isEnabled(context, "3874946")) {
            // The view's current URL is used rather than the url argument, so history and the
            // address bar both show what the view reports.
            val currentUrl = view.url
            if (currentUrl != null) {
                (context as? BrowserActivity)?.let { activity ->
                    activity.urlInput?.setText(UrlDisplay.format(currentUrl))
                    activity.secureIndicator?.isSelected = currentUrl.startsWith("https")
                    activity.currentUrl = currentUrl
                    activity.urlPending = false
                    BookmarkUtils.refresh(activity)
                }
                
                val calendar = Calendar.getInstance()
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                
                // Single digits are zero-padded, so hour 9 and minute 5 give "09:05".
                // Calendar.MONTH is zero-based: index 2 becomes "03" in date1, while months[2]
                // gives the locale's name of the third month in date2.
                val minuteStr = if (minute < 10) "0$minute" else "$minute"
                val hourStr = if (hour < 10) "0$hour" else "$hour"
                
                val dayStr = if (day < 10) "0$day" else "$day"
                val monthStr = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
                
                val monthName = DateFormatSymbols(Locale.getDefault()).months[month]
                val time = "$hourStr:$minuteStr"
                val date1 = "$dayStr-$monthStr-$year"
                val date2 = "$day $monthName $year"
                val fullDate = "$date1 | $time"
                
                // These vars are captured by both the posted runnable and the coroutine. The
                // runnable is scheduled at 400 ms, before the coroutine reads title after its 500
                // ms delay.
                var title = ""
                var thumbnail = ""
                
                val handler = Handler(context.mainLooper)
                handler.postDelayed({
                    title = view.title ?: ""
                    // evaluateJavascript returns a JSON-encoded value, so the surrounding quotes
                    // are stripped. A page without og:image yields the text null.
                    view.evaluateJavascript("(function() { return document.querySelector('meta[property=\"og:image\"]')?.getAttribute('content'); })();") { 
                        thumbnail = it.replace("\"", "")
                    }
                }, 400L)
                
                // Cancel the pending write so only the latest visit is saved after the delay
                val currentJob = HistorySync.job
                if (currentJob != null) {
                    currentJob.cancel(null)
                }
                
                // The job runs on the main dispatcher and is not tied to any lifecycle. Storing it
                // lets the next visit cancel it during its delay, so redirects within 500 ms
                // record only the final page.
                HistorySync.job = CoroutineScope(Dispatchers.Main).launch {
                    delay(500L)
                    // Fetching the logo and encoding it to PNG run on the IO dispatcher to keep
                    // this work off the main thread.
                    val faviconBytes = withContext(Dispatchers.IO) { context.getLogoInstance(currentUrl).toPngBytes() }
                    val historyDao = MyApp.getDefaultDatabase().historyDao()
                    val historyEntry = HistoryEntry(
                        title,
                        currentUrl,
                        faviconBytes,
                        time,
                        date2,
                        fullDate,
                        null,
                        null,
                        null,
                        System.currentTimeMillis()
                    )
                    val contextRef = context
                    // A context that is not a MainActivity always inserts. A MainActivity inserts
                    // only while a fragment tagged results is attached.
                    val activity = (contextRef as? MainActivity) ?: run {
                        withContext(Dispatchers.IO) { historyDao.insert(historyEntry) }
                        return@launch
                    }
                    
                    val hasResultsFragment = activity.supportFragmentManager.fragments.any { 
                        "results".equals(it.tag) 
                    }
                    
                    if (hasResultsFragment) {
                        withContext(Dispatchers.IO) { historyDao.insert(historyEntry) }
                    }
                }
            }
        }
        // The superclass is called last, after settings, UI and history scheduling.
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override 
    /**
     * This runs for every resource a page loads, so the scripts are reinjected many times. Each
     * script either defines a fixed, non-configurable property or assigns inside try, so repeats
     * are harmless.
     */
    fun onLoadResource(
            view: WebView, 
            url: String?
    ) {
        // Only an exact match with this desktop user-agent string widens the page viewport to
        // 1200px for desktop layout.
        if (view.settings.userAgentString == "Mozilla/5.0 (Macintosh; Intel Mac OS X 12_1; rv:61.0) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.0 Safari/605.1.15") {
            view.evaluateJavascript("document.querySelector('meta[name=\"viewport\"]').setAttribute('content', 'width=1200px');", null)
        }

        // These scripts set Global Privacy Control to true and the Do Not Track variants to 1 for
        // the page's own scripts to read.
        view.evaluateJavascript("if (navigator.globalPrivacyControl === undefined) { Object.defineProperty(navigator, 'globalPrivacyControl', { value: true, writable: false,configurable: false});} else {try { navigator.globalPrivacyControl = true;} catch (e) { }};", null)
        view.evaluateJavascript("if (navigator.doNotTrack === null) { Object.defineProperty(navigator, 'doNotTrack', { value: 1, writable: false,configurable: false});} else {try { navigator.doNotTrack = 1;} catch (e) { }};", null)
        view.evaluateJavascript("if (window.doNotTrack === undefined) { Object.defineProperty(window, 'doNotTrack', { value: 1, writable: false,configurable: false});} else {try { window.doNotTrack = 1;} catch (e) { }};", null)
        view.evaluateJavascript("if (navigator.msDoNotTrack === undefined) { Object.defineProperty(navigator, 'msDoNotTrack', { value: 1, writable: false,configurable: false});} else {try { navigator.msDoNotTrack = 1;} catch (e) { }};", null)
        // These calls only reach error reporters the page itself defines. With Sentry, a
        // beforeSend that returns null drops every event.
        view.evaluateJavascript("Sentry.init({ beforeSend(event) { return null; }});", null)
        view.evaluateJavascript("Bugsnag::setNotifyReleaseStages(['development', 'production']);", null)
    }

    /**
     * Clearing goBack once the page finishes means later link taps go through
     * shouldOverrideUrlLoading's routing again.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (view as? BrowserView)?.let { it.goBack = false }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        progressBar?.visibility = View.VISIBLE
        
        (context as? BrowserActivity)?.let { activity ->
            view?.url?.let { currentUrl ->
                activity.urlInput?.setText(UrlDisplay.format(currentUrl))
                activity.secureIndicator?.isSelected = currentUrl.startsWith("https")
                activity.currentUrl = currentUrl
                activity.urlPending = false
            }
        }
        
        super.onPageStarted(view, url, favicon)
    }

    /**
     * This only delegates to the superclass, so no request is intercepted.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets the WebView perform a back navigation itself, without routing.
        if ((view as? BrowserView)?.goBack == true) {
            return false
        }

        val url = request.url.toString()

        val contextRef = context
        val mainActivity = contextRef as? MainActivity
        // In MainActivity every navigation is consumed. A new BrowserActivity is opened with the
        // URL as the url extra only while the results fragment is attached; otherwise the tap does
        // nothing.
        if (mainActivity != null) {
            val hasResultsFragment = mainActivity.supportFragmentManager.fragments.any { 
                "results".equals(it.tag) 
            }
            if (hasResultsFragment) {
                val intent = Intent(mainActivity, BrowserActivity::class.java)
                intent.putExtra("url", url)
                mainActivity.startActivity(intent)
            }
            return true
        }

        if (URLUtil.isNetworkUrl(url)) {
            // The URL is loaded again with Constants.EXTRA_HEADERS. Returning true afterwards
            // stops the WebView from loading it a second time without those headers.
            view.loadUrl(url, Constants.EXTRA_HEADERS)
        } else if (url.startsWith("intent://")) {
            // A URISyntaxException yields null. With no network fallback URL, the intent link is
            // silently ignored.
            val fallbackUrl = try {
                Intent.parseUri(url, 1).getStringExtra("browser_fallback_url")
            } catch (e: URISyntaxException) {
                null
            }
            if (fallbackUrl != null && URLUtil.isNetworkUrl(fallbackUrl)) {
                view.loadUrl(fallbackUrl, Constants.EXTRA_HEADERS)
            }
        } else {
            try {
                // Any other scheme is handed to an external app through ACTION_VIEW. If no app can
                // handle it, a toast is shown instead.
                contextRef.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(contextRef, R.string.app_not_found, Toast.LENGTH_LONG).show()
            }
        }

        // Every path here returns true, so the WebView never loads these URLs by itself.
        return true
    }
}
