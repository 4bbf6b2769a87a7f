/*
 * Shows history entries in a RecyclerView as date headers and clickable rows, built on
 * CheckableListAdapter, which receives the same entry list and selection flags. onCreateViewHolder
 * inflates a header for view type 0 and a row for view type 1, binding their child views by id.
 * onBindViewHolder then fills each holder from the entry at the same position in historyList. Row
 * taps and long presses go to HistoryClickListener and HistoryLongClickListener, which reach back
 * through this adapter for its fragment and webView.
 */
package app.history

import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.j5_2
import com.google.android.gms.internal.ads.oa0
import com.google.android.material.card.MaterialCardView
import com.unity3d.ads.R
import app.base.CheckableListAdapter
import app.historydata.HistoryEntry
import androidx.viewbinding.ViewBindings
import app.dialog.HistoryFragment as HistoryDialogFragment

class HistoryAdapter2(
    val fragment: HistoryDialogFragment,
    val historyList: ArrayList<HistoryEntry>,
    selected: ArrayList<Boolean>,
    val webView:WebView ?
) : CheckableListAdapter<HistoryEntry>(
    historyList,
    selected
) {

    /**
     * Puts the date of the entry at this position into the view's text child; a null view or a
     * missing child leaves nothing set.
     */
    override fun bindTitle(view: View?, position: Int) {
        view?.findViewById<TextView>(R.id.text)?.text = historyList[position].date
    }

    /**
     * Header and row holders share positions in historyList, so at a header position the entry
     * supplies only its date.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = historyList[position]
        if (holder is HistoryViewHolder) {
            // Entries without a stored icon skip loading and show the default icon.
            entry.icon?.let { byteArray ->
                Glide.with(fragment.requireContext().applicationContext)
                    .load(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
                    .into(holder.icon)
            } ?: run {
                // Clearing cancels any Glide load still pending for this recycled ImageView, so an
                // earlier row's icon cannot replace the default icon later.
                Glide.with(fragment.requireContext().applicationContext).clear(holder.icon)
                holder.icon.setImageResource(R.drawable.ic_earth_24)
            }
            holder.title.text = entry.title
            holder.url.text = entry.url
            holder.time.text = entry.time
            Log.d("dao", "${entry.date}  ${entry.time}")

            // Listeners are set on every bind because holders are reused; each new listener
            // captures this bind's entry and replaces the previous entry's listener.
            holder.itemView.setOnClickListener(HistoryClickListener(this,entry))
            holder.itemView.setOnLongClickListener(HistoryLongClickListener(this,entry) )
        } else if (holder is HeaderViewHolder) {
            holder.label.text = entry.date
            holder.itemView.setOnClickListener(EmptyClickListener())
        }
    }

    /**
     * Any view type other than 0 or 1 throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.history_header, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                HeaderViewHolder(j5_2(textView, textView))
            }

            // Each required child is looked up in turn, and missingId is moved forward before each
            // lookup, so the exception names the first absent child: if description and icon are
            // found but time is not, the message names the time id.
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.history_item, parent, false)
                // id of the first child view that could not be found
                var missingId = R.id.description
                val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
                if (description != null) {
                    missingId = R.id.icon
                    val icon = ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
                    if (icon != null) {
                        missingId = R.id.time
                        val time = ViewBindings.findChildViewById(view, R.id.time) as TextView?
                        if (time != null) {
                            missingId = R.id.url
                            val url = ViewBindings.findChildViewById(view, R.id.url) as TextView?
                            if (url != null) {
                                val card = view as MaterialCardView
                                return HistoryViewHolder(oa0(card, description, icon, time, url))
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> throw IllegalArgumentException()
        }
    }

    inner class HeaderViewHolder(binding: j5_2) :
        RecyclerView.ViewHolder(binding.a as TextView) {
        val label: TextView = binding.b as TextView
    }

    inner class HistoryViewHolder(binding: oa0) :
        RecyclerView.ViewHolder(binding.a as MaterialCardView) {
        val icon: ImageView = binding.c as ImageView
        val title: TextView = binding.b as TextView
        val url: TextView = binding.e as TextView
        val time: TextView = binding.d as TextView
    }
}
