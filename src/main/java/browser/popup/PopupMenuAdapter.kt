/*
 * Builds each row in code as one TextView showing the item's title with its icon at the start.
 * Each bind attaches a PopupMenuItemClickListener made from this adapter and the row's item.
 * Callers fill items directly.
 */
package browser.popup

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.z00
import host.BrowserHost

/**
 * The rows of a PopupMenu: icon and title, a tap hands the row's item to onItemClickListener.
 */
class PopupMenuAdapter : RecyclerView.Adapter<PopupMenuAdapter.ItemViewHolder>() {

    @JvmField
    val items = ArrayList<PopupMenuItem>()

    @JvmField
    var onItemClickListener: z00? = null

    /**
     * Told of checked-state changes of checkable rows.
     */
    @JvmField
    var clickListener: BrowserHost? = null

    /**
     * The TextView is the whole row view, so the holder needs no other lookups.
     */
    class ItemViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val title = TextView(parent.context)
        /**
         * 16 dp is converted to pixels. At density 2.0 that gives 32 px of padding on every side
         * and between icon and text.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        title.setPadding(padding, padding, padding, padding)
        title.compoundDrawablePadding = padding
        title.gravity = Gravity.CENTER_VERTICAL
        title.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ItemViewHolder(title)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // The relative start slot puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones. A null drawable leaves the row without an icon.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawable, null, null, null)
        // A new listener is made at each bind and holds the item itself, not a position, so a
        // rebound row drops its old listener.
        holder.title.setOnClickListener(PopupMenuItemClickListener(this, item))
    }

    override fun getItemCount() = items.size
}
