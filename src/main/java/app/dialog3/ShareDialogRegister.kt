/*
 * Builds a shortcut.Shortcut from the description, the URL, the site's logo as PNG bytes and the
 * dialog's icon id, and registers it with the event source. requireContext makes this throw unless
 * the dialog is still attached.
 */
package app.dialog3

import app.events.EventSource
import shortcut.Shortcut as EventListener
import app.util.getLogoInstance
import app.util.toPngBytes

class ShareDialogRegister(
    private val dialog: ShareDialog,
    private val url: String,
    private val source: EventSource,
    private val description: String
) : () -> Unit {

    override fun invoke() {
        val context = dialog.requireContext()
        val favicon = context.getLogoInstance(url)
        source.registerCallback(
            EventListener(
                description,
                url,
                favicon.toPngBytes(),
                dialog.iconResId
            )
        )
    }

}
