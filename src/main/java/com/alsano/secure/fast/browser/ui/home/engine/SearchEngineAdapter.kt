/*
 * Binds search-engine entries into item_search_engine rows, showing each entry's icon, name and
 * selection state. Both colour fields are read on every bind, so new values appear only on rows
 * bound after they are assigned.
 */
package com.alsano.secure.fast.browser.ui.home.engine

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alsano.secure.fast.browser.R
import java.util.ArrayList
import ui.SearchIconState

class SearchEngineAdapter(data: ArrayList<SearchIconState>?) :
    BaseQuickAdapter<SearchIconState, BaseViewHolder>(R.layout.item_search_engine, data) {
    var backgroundColor = 0
    var textColor = ColorStateList.valueOf(R.color.text_color_engine_name_light)
    override fun convert(holder: BaseViewHolder, item: SearchIconState) {
        holder.setImageResource(R.id.iv_icon, item.icon)
        // backgroundColor is a colour (the theme's background); 0 leaves the icon transparent.
        holder.getView<View>(R.id.iv_icon).setBackgroundColor(backgroundColor)
        holder.setText(R.id.tv_title, item.name)
        holder.getView<TextView>(R.id.tv_title).setTextColor(textColor)
        // Selection is set on every bind, true or false, so a recycled row never keeps an earlier
        // item's selected look.
        holder.getView<View>(R.id.cl_container).isSelected = item.selected
        holder.getView<View>(R.id.iv_icon).isSelected = item.selected
        holder.getView<View>(R.id.tv_title).isSelected = item.selected
    }
}
