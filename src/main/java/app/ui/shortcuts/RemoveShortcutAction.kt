/*
 * Looks up the default database's shortcut DAO and passes the given shortcut to its remove, on the
 * calling thread.
 */
package app.ui.shortcuts

import shortcut.Shortcut as EventListener
import com.alsano.secure.fast.browser.app.MyApp

class RemoveShortcutAction(val item: EventListener): () -> Unit {
    override fun invoke() {
        MyApp.getDefaultDatabase().shortcutDao().remove(item)
    }
}
