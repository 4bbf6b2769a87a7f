package browser.popup

import callbacks.UnaryCallback

/**
 * Hands a tapped row's item to the menu's click action.
 */
class ItemClickHandler(private val action: (PopupMenuItem) -> Unit, private val popupMenu: PopupMenu) : UnaryCallback {
    override fun invoke(item: Any?) {
        // A null or non-PopupMenuItem value throws here before the action runs.
        action(item as PopupMenuItem)
    }
}
