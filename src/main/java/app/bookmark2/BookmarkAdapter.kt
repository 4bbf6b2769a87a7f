/*
 * Binds a list of BookmarkItem rows to item_bookmark views in a RecyclerView: onCreateViewHolder
 * inflates and checks each row layout, and onBindViewHolder fills the icon, title and URL from the
 * bookmark at that position. Each bound row gets a click listener and a long-click listener built
 * from this adapter and that row's bookmark. The click listener reads the fragment and webView
 * properties back through the adapter. The webView may be null, and the adapter itself never reads
 * it.
 */
package app.bookmark2

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.BookmarkListDialog
import app.databinding.ItemBookmarkBinding
import app.bookmarks.BookmarkItem
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alsano.secure.fast.browser.R
import androidx.viewbinding.ViewBindings

/**
 * The fragment must be attached while rows bind, because binding calls requireContext on it.
 */
class BookmarkAdapter(
        val fragment: BookmarkListDialog,
        private val bookmarks: List<BookmarkItem>,
        val webView: WebView?
) : RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>() {

    override fun getItemCount(): Int {
        return bookmarks.size
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val bookmark = bookmarks[position]
        val bookmarkIcon = bookmark.icon
        // Bookmarks without stored icon bytes skip loading, and the row shows the default icon.
        if (bookmarkIcon != null) {
            // Glide is tied to the application context, so these loads are not cancelled along
            // with the fragment's lifecycle. The icon bytes are decoded here, during the bind,
            // before Glide gets the Bitmap.
            val requestManager = Glide.with(fragment.requireContext().applicationContext)
            val bitmap = BitmapFactory.decodeByteArray(bookmarkIcon, 0, bookmarkIcon.size)
            requestManager
                    .load(bitmap)
                    .into(holder.icon)
        } else {
            // Clearing cancels any Glide load still pending on this recycled ImageView, so an
            // earlier bookmark's icon cannot arrive after the default is set.
            Glide.with(fragment.requireContext().applicationContext).clear(holder.icon)
            holder.icon.setImageResource(R.drawable.ic_earth_24)
        }

        holder.description.text = bookmark.title
        holder.url.text = bookmark.url
        // Holders are recycled across positions, so both listeners are replaced on every bind and
        // each one captures the bookmark for this position.
        holder.itemView.setOnClickListener(BookmarkClickListener(this, bookmark))
        holder.itemView.setOnLongClickListener(BookmarkLongClickListener(this, bookmark))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bookmark, parent, false)

        // The three required children are checked in the order description, icon, url, and the
        // first one missing raises a NullPointerException naming its resource. If the root is not
        // a MaterialCardView, the cast throws. Only the binding from the resulting pair is kept.
        val (binding, _) = run {
            val rootView = layout
            val description: TextView? = ViewBindings.findChildViewById(rootView, R.id.description)
            if (description != null) {
                val icon: ImageView? = ViewBindings.findChildViewById(rootView, R.id.icon)
                if (icon != null) {
                    val url: TextView? = ViewBindings.findChildViewById(rootView, R.id.url)
                    if (url != null) {
                        val rootView_ = rootView as MaterialCardView
                        val bind = ItemBookmarkBinding(rootView_, description, icon, url)
                        bind to rootView_
                    } else {
                        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.url)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.icon)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.description)}")
            }
        }

        return BookmarkViewHolder(binding)
    }

    /**
     * Reads the three view references from the binding once per holder, so later binds reuse them.
     */
    inner class BookmarkViewHolder(binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root) {

        val icon = binding.icon
        val description = binding.description
        val url = binding.url

    }

}
