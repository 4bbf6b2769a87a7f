/*
 * Binds shortcut tiles that show an icon and a description. The icon comes from the shortcut's
 * stored bytes, decoded to a bitmap, or from a globe drawable when the bytes are null. Ordinary
 * tiles hand their click and long click to ShortcutOpenListener and ShortcutMenuListener, which
 * get this adapter and the item. When showFooter is set, the last item is shown the same way but
 * its clicks go elsewhere. Every tile's height comes from MyApp.instanceCount.
 */
package app.ui.shortcuts

import android.content.Context
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemShortcutBinding
import app.listeners.PrivacyClickListener
import shortcut.Shortcut as EventListener
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alsano.secure.fast.browser.app.MyApp
import com.unity3d.ads.R
import androidx.viewbinding.ViewBindings

class ShortcutListAdapter(val context: Context, val items: List<EventListener>, val showFooter: Boolean) : RecyclerView.Adapter<ShortcutListAdapter.ShortcutViewHolder>() {

    inner class ShortcutViewHolder(binding: ItemShortcutBinding) : RecyclerView.ViewHolder(binding.root) {
        val icon: ImageView = binding.icon
        val description: TextView = binding.description
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = items[position]

        // The fallback clears Glide on the view first, so a pending load started for an earlier
        // item on this recycled holder cannot replace the globe drawable later.
        item.icon?.let {contract ->
            Glide.with(context.applicationContext).load(BitmapFactory.decodeByteArray(contract, 0, contract.size)).into(holder.icon)
        } ?: run {
            Glide.with(context.applicationContext).clear(holder.icon)
            holder.icon.setImageResource(R.drawable.ic_earth_24)
        }

        holder.description.text = item.description

        // With showFooter, the last tile's click goes to PrivacyClickListener with code 3 and its
        // long click goes to NoOpLongClickListener, instead of the shortcut listeners.
        if(position == items.lastIndex && showFooter) {
            if(showFooter) {
                holder.itemView.setOnClickListener(PrivacyClickListener(3, this))
                holder.itemView.setOnLongClickListener(NoOpLongClickListener())
            }
        } else {
            // Both branches set both listeners, so a recycled holder never keeps listeners bound
            // to a previous item.
            holder.itemView.setOnClickListener(ShortcutOpenListener(this, item))
            holder.itemView.setOnLongClickListener(ShortcutMenuListener(this, item))
        }

        val parent = holder.itemView.layoutParams
        // instanceCount is taken as dp and converted to pixels for the current density; for
        // example, 80 at density 2.0 gives a tile height of 160 px.
        parent.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MyApp.instanceCount.toFloat(), context.resources.displayMetrics).toInt()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_shortcut_tile, parent, false)
        // missingId is moved forward before each lookup, so the exception names the first required
        // view that was not found.
        var missingId = R.id.description
        val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
        if (description != null) {
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
            if (icon != null) {
                val root = view as MaterialCardView
                return ShortcutViewHolder(ItemShortcutBinding(root, description, icon))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
