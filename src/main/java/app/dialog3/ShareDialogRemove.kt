/*
 * Builds a shortcut.Shortcut from the description, the URL and the site's logo as PNG bytes,
 * without the dialog's icon id, and passes it to the event source's removeListener. The dialog
 * must still be attached, since requireContext throws otherwise.
 */
package app.dialog3

import app.events.EventSource
import shortcut.Shortcut as EventListener
import app.util.getLogoInstance
import app.util.toPngBytes

class ShareDialogRemove(
    private val dialog: ShareDialog,
    private val url: String,
    private val source: EventSource,
    private val description: String
) : () -> Unit {

    override fun invoke() {
        val context = dialog.requireContext()
        val favicon = context.getLogoInstance(url)
        source.removeListener(
            EventListener(
                description,
                url,
                favicon.toPngBytes()
            )
        )
    }

}
