package app.amplifier

import android.view.View

/**
 * A tap on a colour: it becomes the checked one and its theme code goes to the listener.
 */
class AmplifierClickListener(
    private val adapter: AmplifierAdapter,
    private val theme: String,
    private val holder: AmplifierAdapter.ColorViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The old position is kept so both the old and the new row redraw.
        adapter.lastSelectedPosition = adapter.selectedPosition
        // Read at tap time, so the row's current place in the list is used.
        adapter.selectedPosition = holder.bindingAdapterPosition
        adapter.notifyItemChanged(adapter.lastSelectedPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.listener.setTheme(theme)
    }
}
