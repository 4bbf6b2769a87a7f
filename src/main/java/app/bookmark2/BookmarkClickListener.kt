/*
 * Opens a bookmark when its row is tapped and then closes the list dialog on either path. When the
 * adapter has a webView, the URL goes to BookmarkUtils.loadUrl along with the hosting
 * BrowserActivity. Without one, a new BrowserActivity is started with the URL in the "url" extra.
 */
package app.bookmark2

import android.content.Intent
import android.view.View
import app.bookmarks.BookmarkItem
import pages.BookmarkUtils
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity

class BookmarkClickListener(private val adapter: BookmarkAdapter, private val bookmark: BookmarkItem) : View.OnClickListener {

    override fun onClick(view: View) {

        val webViewRender = adapter.webView
        val fragment = adapter.fragment
        val bookmarkUrl = bookmark.url

        if (webViewRender != null) {
            val currentSelectedWebView = (fragment.requireActivity() as BrowserActivity)
            BookmarkUtils.loadUrl(currentSelectedWebView, bookmarkUrl)
        } else {
            val bookmarkIntent = Intent(fragment.requireContext(), BrowserActivity::class.java)
            bookmarkIntent.putExtra("url", bookmarkUrl)
            fragment.requireContext().startActivity(bookmarkIntent)
        }

        fragment.dismiss()

    }

}
