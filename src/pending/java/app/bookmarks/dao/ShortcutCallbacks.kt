package app.bookmarks.dao

import app.bookmarks.BookmarkItem
import app.tasks.ViewState

/**
 * Registration, notification and clearing of BookmarkItem listeners, plus a ViewState snapshot.
 */
interface ShortcutCallbacks {
    fun registerListener(listener: BookmarkItem)

    fun unregisterListener(listener: BookmarkItem)

    fun notifyListeners(item: BookmarkItem)

    fun clear()

    fun getSnapshot(): ViewState
}
