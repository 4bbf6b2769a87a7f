package browser.popup

import android.view.ViewGroup

/**
 * End of the opening animation: the card's height follows its content again.
 */
class ResetHeightAction(private val popupMenu: PopupMenu) : () -> Unit {
    override fun invoke() {
        // The animation fixed a height; WRAP_CONTENT lets later item changes resize the card.
        popupMenu.card.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Editing layoutParams in place does not trigger a layout on its own.
        popupMenu.card.requestLayout()
    }
}
