/*
 * Adds a trailing "add" entry to each shortcut list it receives, either as a LiveData observer or
 * by direct call, and passes the result to the fragment's shortcut adapter.
 */
package app.home

import androidx.lifecycle.Observer
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.ui.home.HomeFragment

import shortcut.Shortcut

class AddShortcutAction(val fragment: HomeFragment) : Function1<List<Shortcut>, Unit>, Observer<List<Shortcut>> {
    override fun onChanged(value: List<Shortcut>) = invoke(value)

    override fun invoke(shortcuts: List<Shortcut>) {
        // A copy, so the list passed in is not changed.
        val newShortcuts: MutableList<Shortcut> = shortcuts.toMutableList()
        // The empty address marks this entry as the add button rather than a saved site.
        val addShortcut = Shortcut(fragment.getString(R.string.nav_shortcut_add), "")

        newShortcuts.add(addShortcut)
        fragment.shortcutAdapter.setNewInstance(newShortcuts)
    }
}
