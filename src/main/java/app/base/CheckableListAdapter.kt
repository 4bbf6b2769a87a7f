package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are headers where flags is true (view type 0) and items elsewhere (type 1);
 * bindTitle fills a header view with the title of a position, for the sticky header.
 */
abstract class CheckableListAdapter<T>(
    private val list: ArrayList<T>,
    private val flags: ArrayList<Boolean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun bindTitle(view: View?, position: Int)

    /**
     * Rows are counted from list, so flags must have at least as many entries or this throws.
     */
    override fun getItemViewType(position: Int) = if (flags[position]) 0 else 1

    override fun getItemCount() = list.size
}
