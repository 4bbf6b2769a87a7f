package app.dialog3

import app.bookmarks.BookmarkItem
import app.bookmarks.dao.ShortcutCallbacks
import app.util.BrowserUtils

class BookmarkEditDialogUnregister(
    private val dialog: BookmarkEditDialog,
    private val url: String,
    private val callbacks: ShortcutCallbacks,
    private val description: String,
) : () -> Unit {

    override fun invoke() {

        val context = dialog.requireContext()
        val favicon = BrowserUtils.getFavicon(context, url)
        // Built with the dialog's iconResId as well. The favicon is fetched and PNG-encoded again
        // on each call.
        callbacks.unregisterListener(
            BookmarkItem(
                description,
                url,
                BrowserUtils.toPngBytes(favicon),
                dialog.iconResId
            )
        )

    }

}
