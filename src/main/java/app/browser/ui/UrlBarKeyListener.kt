package app.browser.ui

import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity

class UrlBarKeyListener(val activity: BrowserActivity) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        var url:String

        // Only the Enter key-down is handled. Key-up and every other key return false, so the view
        // still processes them.
        if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val urlInputView = activity.urlInput!!
            val input = activity.urlInput!!.text.toString()
            // urlPending is set before loading, whichever path is taken.
            activity.urlPending = true

            url = input
            if (!input.startsWith("https://") && !input.startsWith("http://")) {
                url = "https://$input"
            }

            if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
                activity.webView?.loadUrl(url)
                // currentUrl is updated only for direct loads, not for searches.
                activity.currentUrl = url
            } else {
                activity.webView?.loadUrl("https://www.google.com/search?q=" + Uri.encode(input))
            }

            activity.webView?.let { webView ->
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The web view's window token is used to close the keyboard, so it is not hidden
                // when there is no web view.
                imm.hideSoftInputFromWindow(webView.windowToken, 0)
            }

            urlInputView.clearFocus()
            return true
        }
        return false
    }
}
