/*
 * An ItemDecoration that draws a sticky header over the top edge of the list, after the rows are
 * drawn. One header view is inflated on first use and reused. On each draw, the adapter's
 * bindTitle fills it in for the first child's position.
 */
package app.recycler

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.CheckableListAdapter
import com.alsano.secure.fast.browser.R

/**
 * Keeps the header of the topmost visible row drawn over the top of the list (a sticky header).
 */
class HistoryAdapterListener(private val adapter: CheckableListAdapter<*>) : RecyclerView.ItemDecoration() {

    private var header: View? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An empty list draws no header.
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top)
        // A child that is being removed has no adapter position, so that frame skips the header.
        if (position == RecyclerView.NO_POSITION) return
        val view = header ?: LayoutInflater.from(parent.context).inflate(R.layout.history_header, parent, false).also { header = it }
        adapter.bindTitle(view, position)
        // The header is never attached to a parent, so it must be measured and laid out here
        // before draw. It takes the list's exact width and its own natural height, and is placed
        // at 0,0.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, parent.width, view.measuredHeight)
        view.draw(canvas)
    }
}
