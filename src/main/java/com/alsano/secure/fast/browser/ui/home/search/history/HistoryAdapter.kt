/*
 * Binds search-history entries to item_search_history rows, showing each entry's title and tinting
 * the text and both icons from three colour fields that the caller sets.
 */
package com.alsano.secure.fast.browser.ui.home.search.history

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alsano.secure.fast.browser.R
import java.util.ArrayList
import app.historydata.HistoryEntry

class HistoryAdapter(data: ArrayList<HistoryEntry>?) :
    BaseQuickAdapter<HistoryEntry, BaseViewHolder>(R.layout.item_search_history, data) {
    var textColor = 0
    var primaryIconColor = 0
    var secondaryIconColor = 0
    override fun convert(holder: BaseViewHolder, historyEntry: HistoryEntry) {
        holder.setText(R.id.tv_search_text, historyEntry.title)
        // Colours are read at bind time, so rows already on screen keep their old colours until
        // they are rebound.
        holder.setTextColor(R.id.tv_search_text, textColor)
        holder.getView<ImageView>(R.id.iv_primary).setColorFilter(secondaryIconColor)
        holder.getView<ImageView>(R.id.iv_secondary).setColorFilter(primaryIconColor)
    }
}
