package popup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.ui.callbacks.MenuInsetsListener
import com.alsano.secure.fast.browser.R
import com.google.android.gms.internal.ads.td0
import ui.SearchEngines

/**
 * Popup menu anchored to a view.
 * The item of the current search engine is shown as checked.
 * */
class SelectionPopupMenu(context: Context, anchor: View) {
    /** Deferred call on selection callback. */
    @JvmField
    var itemCallback: td0<Int> = td0(ValueIgnorer.instance)

    /** Instance to display menu. */
    private val popupMenu = PopupMenu(context, anchor).apply {
        // Show the icons of the menu items.
        setForceShowIcon(true)

        // Inflate menu with predefined layout.
        menuInflater.inflate(R.menu.selection, menu)

        setOnMenuItemClickListener(MenuInsetsListener(this@SelectionPopupMenu))
    }

    /** Checks the menu item of the current search engine. */
    init {
        SearchEngines.current.let {
            // Runs once at construction, so a later change of SearchEngines.current does not
            // update the checked item.
            for (i in 0 until popupMenu.menu.size()) {
                val item = popupMenu.menu.getItem(i)

                // Only matching items are checked; if no id matches, no item is checked.
                if (item.itemId == it.selectedItemId) {
                    item.isChecked = true
                }
            }
        }
    }

    fun show() = popupMenu.show()

    /** Null-Object for unitialized [SelectionPopupMenu.itemCallback] blocks. */
    private class ValueIgnorer : (Int) -> Unit {
        /**
         * Discards the value, so an unset callback needs no null check.
         */
        override fun invoke(value: Int) {}

        companion object {
            /**
             * Stateless, so one shared instance serves every menu.
             */
            val instance = ValueIgnorer()
        }
    }
}
