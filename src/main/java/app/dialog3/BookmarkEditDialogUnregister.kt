/*
 * Builds a bookmark item from the description, the URL, the site's logo as PNG bytes and the
 * dialog's icon id, and passes it to the callbacks' unregisterListener. The logo is fetched with
 * the application context, so this does not need the dialog to be attached.
 */
package app.dialog3

import app.bookmarks.BookmarkItem
import util.AppContext
import app.bookmarks.dao.ShortcutCallbacks
import app.util.getLogoInstance
import app.util.toPngBytes

class BookmarkEditDialogUnregister(
    private val dialog: BookmarkEditDialog,
    private val url: String,
    private val callbacks: ShortcutCallbacks,
    private val description: String,
) : () -> Unit {

    override fun invoke() {

        val context = AppContext.getApplication()
        val favicon = context.getLogoInstance(url)
        callbacks.unregisterListener(
            BookmarkItem(
                description,
                url,
                favicon.toPngBytes(),
                dialog.iconResId
            )
        )

    }

}
