/*
 * Lets the selected labels be reordered by dragging up, down or sideways, with swiping turned off.
 * Each move step animates the move and swaps the two entries in the adapter's labelList. The
 * dragged row is dimmed while held and restored on release, when every row is bound again.
 */
package browser.label.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class LabelDragCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

    /**
     * Runs for each step the dragged row crosses, so dragging from 0 to 2 arrives as swaps 0↔1
     * then 1↔2, keeping labelList in display order.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)
            : Boolean {

        // The cast holds only while this callback is attached to a list whose adapter is a
        // SelectedLabelsAdapter.
        val adapter = recyclerView.adapter as SelectedLabelsAdapter
        val sourcePosition = viewHolder.bindingAdapterPosition
        val targetPosition = target.bindingAdapterPosition

        adapter.notifyItemMoved(sourcePosition, targetPosition)
        Collections.swap(adapter.labelList, sourcePosition, targetPosition)

        return true
    }

    /**
     * Swipe directions are 0, so this is never reached.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 0.5f // Dim the dragged item
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1.0f // Restore the alpha
        // Rows are bound again, so each remove button acts on the position its label moved to.
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
