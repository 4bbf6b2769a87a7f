/*
 * Binds ranked trending searches to rows, showing a one-based position and the trend text, and
 * colours the position number by rank so the first three stand out.
 */
package com.alsano.secure.fast.browser.ui.home.search.trends

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alsano.secure.fast.browser.R
import java.util.ArrayList
import zi.SearchTrend as SearchTrendItem

class SearchTrendsAdapter(list: ArrayList<SearchTrendItem>?)  : BaseQuickAdapter<SearchTrendItem, BaseViewHolder>(R.layout.item_search_trends, list) {

    var textColor = 0

    override fun convert(holder: BaseViewHolder, item: SearchTrendItem) {
        val rank = item.rank
        // rank is zero-based: rank 0 is shown as "1" and rank 2 as "3".
        holder.setText(R.id.tv_rank, (rank + 1).toString())
        holder.setText(R.id.tv_trend_text, item.text)
        holder.setTextColor(R.id.tv_trend_text, textColor)
        // Every branch sets the rank colour, so a recycled row that showed red for rank 0 turns
        // gray when rebound to rank 5; negative ranks also fall to gray.
        when (rank) {
            0 -> {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context, R.color.material_red_500))
            }
            1 -> {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context, R.color.material_orange_500))
            }
            2 -> {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context, R.color.material_yellow_500))
            }
            else -> {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context,R.color.material_gray_500))
            }
        }
    }
}
