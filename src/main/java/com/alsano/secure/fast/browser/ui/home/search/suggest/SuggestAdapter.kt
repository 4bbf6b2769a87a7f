/*
 * Binds search suggestions to rows and tints the text and icons from caller-set colour fields.
 * Each row first gets the plain suggestion text, which is then replaced by a copy with its leading
 * characters coloured.
 */
package com.alsano.secure.fast.browser.ui.home.search.suggest

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alsano.secure.fast.browser.R
import java.util.ArrayList
import yi.SuggestItem

class SuggestAdapter(list: ArrayList<SuggestItem>?) :
    BaseQuickAdapter<SuggestItem, BaseViewHolder>(R.layout.item_search_suggestion, list) {
    var textColor = 0
    var primaryIconColor = 0
    var secondaryIconColor = 0
    override fun convert(holder: BaseViewHolder, item: SuggestItem) {
        val suggestion = item.text
        holder.setText(R.id.tv_suggest_text, suggestion)
        holder.setTextColor(R.id.tv_suggest_text, textColor)
        holder.getView<ImageView>(R.id.iv_suggest_primary).setColorFilter(secondaryIconColor)
        holder.getView<ImageView>(R.id.iv_suggest_secondary).setColorFilter(primaryIconColor)
        // Any failure while building the span, such as query "categoryx" (9 chars) against
        // suggestion "category" (8 chars), is caught, and the plain text set above stays.
        try {
            // Only the query's length is used: for query "cat" and suggestion "category",
            // characters 0 to 3 are coloured, whether or not the suggestion actually begins with
            // the query.
            val queryLength = item.query.length
            val color = ContextCompat.getColor(context, R.color.render_background)
            val builder = SpannableStringBuilder(suggestion)
            // Highlight the typed query prefix inside the suggestion
            builder.setSpan(
                ForegroundColorSpan(color),
                0,
                queryLength,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            holder.setText(R.id.tv_suggest_text, builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
