package app.dialog3

import app.bookmarks.BookmarkItem
import app.bookmarks.dao.ShortcutCallbacks
import app.util.BrowserUtils

class BookmarkEditDialogRegister(
    private val dialog: BookmarkEditDialog,
    private val url: String,
    private val callbacks: ShortcutCallbacks,
    private val description: String,
) : () -> Unit {

    override fun invoke(
    ) {

        // requireContext throws if the dialog is no longer attached, so this must run while it is
        // shown.
        val context = dialog.requireContext()
        val favicon = BrowserUtils.getFavicon(context, url)
        // This item carries no icon resource id, unlike the one built for unregistering.
        callbacks.registerListener(
            BookmarkItem(
                description,
                url,
                BrowserUtils.toPngBytes(favicon)
            )
        )

    }

}
