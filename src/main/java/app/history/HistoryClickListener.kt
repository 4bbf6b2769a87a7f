/*
 * Opens a tapped history row's URL, then dismisses the history dialog.
 */
package app.history

import android.content.Intent
import android.view.View
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import pages.BookmarkUtils
import app.historydata.HistoryEntry

class HistoryClickListener(private val adapter: HistoryAdapter2, private val historyItem: HistoryEntry) : View.OnClickListener {
    override fun onClick(v: View?) {
        val webView = adapter.webView
        val fragment = adapter.fragment
        val url = historyItem.url

        // With a WebView, the URL loads in the hosting activity, which must be a BrowserActivity
        // for the cast to succeed; otherwise a new BrowserActivity is started with the URL as its
        // "url" extra.
        if (webView != null) {
            BookmarkUtils.loadUrl(fragment.requireActivity() as BrowserActivity, url)
        } else {
            val intent = Intent(fragment.requireContext(), BrowserActivity::class.java)
            intent.putExtra("url", url)
            fragment.requireContext().startActivity(intent)
        }
        fragment.dismiss()
    }
}
