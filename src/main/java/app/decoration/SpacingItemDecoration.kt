package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list or grid: [spacing] pixels around each item, split between neighbours.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This uses integer division: spacing 9 gives 4 on each side, so neighbours end up 8
        // apart. The outer edges of the list get half as well.
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
