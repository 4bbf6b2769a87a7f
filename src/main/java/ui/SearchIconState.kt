package ui

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * One search engine: its name (also the value stored as the current engine), its chooser icon
 * ([icon]) and search-bar icon ([iconRes]), the URL a query is appended to and its home page. The
 * id is the engine's item in the engine menu; [selected] marks the current engine in a list.
 */
data class SearchIconState(
    @JvmField @IdRes val id: Int,
    @JvmField val name: String,
    @JvmField @DrawableRes val icon: Int,
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField val queryUrl: String,
    @JvmField val homeUrl: String,
    @JvmField val selected: Boolean = false
) {
    /**
     * Same as name, the value stored as the current engine.
     */
    val engine: String
        get() = name

    /**
     * Same as queryUrl, the address a query is appended to.
     */
    val url: String
        get() = queryUrl

    /**
     * Same as id, the engine's item in the engine menu.
     */
    val selectedItemId: Int
        get() = id
}
