/*
 * Lists the tabs with each tab's title and formatted address, inflating item_tab for every row.
 * Each bind gives the row fresh close and open listeners that receive this adapter and the row's
 * holder. Rows follow the tabs list passed in, so anything that changes that list must notify this
 * adapter.
 */
package browser.tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browser.dialog.ClearHistoryDialogFragment
import com.alsano.secure.fast.browser.R
import kotlin.jvm.internal.Ref
import pages.PageItem
import urls.UrlDisplay

/**
 * The rows of the tabs dialog: each tab's title and address; a tap opens the tab, the close button
 * closes it.
 */
class TabAdapter(
    @JvmField val context: Context,
    @JvmField val tabs: ArrayList<PageItem>,
    @JvmField val fragment: ClearHistoryDialogFragment
) : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

    /** A callback of one tab row. */
    interface ItemClickCallback

    /**
     * The three views are looked up once per holder, not on every bind.
     */
    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val title: TextView = view.findViewById(R.id.title)
        @JvmField val url: TextView = view.findViewById(R.id.url)
        @JvmField val closeButton: ImageView = view.findViewById(R.id.close_button)
    }

    /**
     * The adapter's own context inflates the row, and the false flag lets RecyclerView attach the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false))

    /**
     * The listeners get the holder, not the bound position, so a click can read whichever position
     * the holder has at that moment.
     */
    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val page = tabs[position]
        holder.title.text = page.title
        holder.url.text = UrlDisplay.format(page.url)
        holder.closeButton.setOnClickListener(TabCloseClickListener(this, holder))
        // A new IntRef, starting at 0, is made for each bind, so the open listener's counter is
        // never shared between rows or between bindings.
        holder.itemView.setOnClickListener(TabOpenClickListener(Ref.IntRef(), holder, this))
    }

    /**
     * The count comes straight from tabs, so it changes whenever that shared list does.
     */
    override fun getItemCount(): Int = tabs.size
}
