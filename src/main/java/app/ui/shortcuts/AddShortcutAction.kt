package app.ui.shortcuts

import shortcut.Shortcut as EventListener
import com.alsano.secure.fast.browser.app.MyApp

/**
 * Deletes item through the shortcut DAO's add (in EventSource, add deletes) on whichever thread
 * invokes it.
 */
class AddShortcutAction(val item: EventListener): () -> Unit {
    override fun invoke() {
        MyApp.getDefaultDatabase().shortcutDao().add(item)
    }
}
