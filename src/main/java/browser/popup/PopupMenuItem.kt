package browser.popup

import android.graphics.drawable.Drawable

/**
 * One row of a PopupMenu: the id the click handler switches on, its icon and its title.
 */
class PopupMenuItem(@JvmField val id: Int, @JvmField val drawable: Drawable?, @JvmField val title: String)
