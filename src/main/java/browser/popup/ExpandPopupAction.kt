package browser.popup

/**
 * Start of the opening animation: from here the menu counts as open.
 */
class ExpandPopupAction(private val popupMenu: PopupMenu) : () -> Unit {
    override fun invoke() {
        // Set at the start rather than the end, so isExpanded is already true while the card
        // grows.
        popupMenu.expanded = true
    }
}
