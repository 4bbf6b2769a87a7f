package items

import android.graphics.drawable.Drawable

/**
 * One entry of the settings list: a toggle stored under key in sp_app, or, with key "0", a
 * section header.
 */
class ChipItem(val icon: Drawable?, val title: String, val checked: Boolean = false, val key: String)
