/*
 * Binds shortcuts into item_shortcut rows and picks one of three images: the shortcut's own icon
 * bytes, a bundled drawable chosen by URL or name, or the name's first letter. Each branch sets
 * the visibility of both favicon and letterView, so a recycled row never shows both or keeps the
 * previous item's choice.
 */
package com.alsano.secure.fast.browser.ui.home.shortcut

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alsano.secure.fast.browser.R
import java.util.ArrayList
import java.util.Locale
import shortcut.Shortcut as EventListener

class ShortcutAdapter(list: ArrayList<EventListener>?) :
    BaseQuickAdapter<EventListener, BaseViewHolder>(R.layout.item_shortcut, list) {
    var textColor = 0
    override fun convert(holder: BaseViewHolder, item: EventListener) {
        val description = item.description
        holder.setText(R.id.tv_shortcut_name, description)
        holder.setTextColor(R.id.tv_shortcut_name, textColor)
        val shortcutImage = item.icon
        if (shortcutImage != null) {
            holder.setGone(R.id.letterView, true)
            holder.setGone(R.id.favicon, false)
            // Glide is given the application context, so the load is not tied to an activity or
            // fragment lifecycle. The bytes are decoded to a bitmap on the binding thread before
            // Glide receives them.
            val requestManager = Glide.with(context.applicationContext)
            val bitmap = BitmapFactory
                .decodeByteArray(shortcutImage, 0, shortcutImage.size)
            requestManager.load(bitmap).into(holder.getView<ImageView>(R.id.favicon))
        } else {
            val urlText = item.url
            @DrawableRes val iconRes: Int = when {
                urlText.contains("google") -> R.drawable.ic_google_search
                urlText.contains("youtube") -> R.drawable.ic_youtube
                urlText.contains("facebook") -> R.drawable.ic_facebook
                urlText.contains("amazon") -> R.drawable.ic_amazon
                urlText.contains("bing") -> R.drawable.ic_bing
                urlText.contains("twitter") -> R.drawable.ic_twitter
                urlText.contains("instagram") -> R.drawable.ic_instagram
                urlText.contains("tiktok") -> R.drawable.ic_tik_tok
                urlText.contains("vimeo") -> R.drawable.ic_vimeo
                urlText.contains("tumblr") -> R.drawable.ic_tumblr
                urlText.contains("linkedin") -> R.drawable.ic_linkedin
                urlText.contains("airbnb") -> R.drawable.ic_airbnb
                description.lowercase(Locale.ROOT) == "more" -> R.drawable.ic_add
                description.lowercase(Locale.ROOT) == "add" -> R.drawable.ic_add
                else -> -1
            }
            // -1 marks no match, and real drawable resource IDs are positive.
            if (iconRes > 0) {
                holder.setGone(R.id.letterView, true)
                holder.setGone(R.id.favicon, false)
                holder.setImageResource(R.id.favicon, iconRes)
            } else {
                // No known icon: show the first letter of the name instead
                val firstLetter = description[0]
                holder.setGone(R.id.letterView, false)
                holder.setGone(R.id.favicon, true)
                holder.setText(R.id.letterView, firstLetter.toString())
            }
        }
    }
}
