package app.ui.shortcuts

import shortcut.Shortcut as EventListener
import com.alsano.secure.fast.browser.app.MyApp

/**
 * Inserts item through the shortcut DAO on whichever thread invokes it.
 */
class AddShortcutAction(val item: EventListener): () -> Unit {
    override fun invoke() {
        MyApp.getDefaultDatabase().shortcutDao().add(item)
    }
}
