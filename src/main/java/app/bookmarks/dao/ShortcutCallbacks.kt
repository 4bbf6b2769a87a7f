package app.bookmarks.dao

import app.bookmarks.BookmarkItem
import androidx.lifecycle.LiveData

/**
 * Registration, notification and clearing of BookmarkItem listeners, plus a LiveData snapshot.
 */
interface ShortcutCallbacks {
    fun registerListener(listener: BookmarkItem)

    fun unregisterListener(listener: BookmarkItem)

    fun notifyListeners(item: BookmarkItem)

    fun clear()

    fun getSnapshot(): LiveData<List<BookmarkItem>>

    /** The names callers use: update is unregisterListener, delete is notifyListeners. */
    fun update(item: BookmarkItem) = unregisterListener(item)

    fun delete(item: BookmarkItem) = notifyListeners(item)

    fun clearAll() = clear()

    fun getAll() = getSnapshot()
}
