package app.dialog3

import app.bookmarks.BookmarkItem
import util.AppContext
import app.bookmarks.dao.ShortcutCallbacks
import app.util.getLogoInstance
import app.util.toPngBytes

class BookmarkEditDialogRegister(
    private val dialog: BookmarkEditDialog,
    private val url: String,
    private val callbacks: ShortcutCallbacks,
    private val description: String,
) : () -> Unit {

    override fun invoke(
    ) {

        // The dialog closes while this runs on the IO dispatcher, so the favicon is fetched with
        // the application's context.
        val context = AppContext.getApplication()
        val favicon = context.getLogoInstance(url)
        // This item carries no icon resource id, unlike the one built for unregistering.
        callbacks.registerListener(
            BookmarkItem(
                description,
                url,
                favicon.toPngBytes()
            )
        )

    }

}
