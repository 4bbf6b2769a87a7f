/*
 * A RecyclerView adapter with exactly one row: a TextView, built in code, showing the title passed
 * at construction.
 */
package header

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list part of one row: a header text.
 */
class HeaderAdapter(private val title: String) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    class HeaderViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val text = TextView(parent.context)
        /**
         * 16dp converted to pixels: on a screen of density 2.0 this is 32 px, and the bottom gets
         * half, 16 px.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding / 2)
        return HeaderViewHolder(text)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.text.text = title
    }

    override fun getItemCount() = 1
}
