/*
 * Binds each LanguageItem row, setting its flag, its name, its selected state and two colors taken
 * from mutable fields. convert reads those fields on every bind.
 */
package com.alsano.secure.fast.browser.language

import android.graphics.Color
import android.view.View
import app.languages.LanguageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.alsano.secure.fast.browser.R

class LanguageAdapter(list: ArrayList<LanguageItem>) :
    BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.card_language_adapter, list) {

    /**
     * Defaults are black text on white cards until applyTheme replaces them. A change only reaches
     * rows bound after it is made.
     */
    var textColor: Int = Color.BLACK
    var cardBackgroundColor: Int = Color.WHITE

    override fun convert(holder: BaseViewHolder, item: LanguageItem) {
        holder.setImageResource(R.id.icon, item.flag)
        holder.setText(R.id.title, item.name)
        holder.setTextColor(R.id.title, textColor)
        holder.getView<View>(R.id.ivSelected).isSelected = item.selected
        holder.getView<MaterialCardView>(R.id.cd).setCardBackgroundColor(cardBackgroundColor)
    }
}
