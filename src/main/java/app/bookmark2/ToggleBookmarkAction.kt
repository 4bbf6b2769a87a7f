package app.bookmark2

import app.bookmarks.BookmarkItem
import com.alsano.secure.fast.browser.app.MyApp

/**
 * Puts a deleted bookmark back, under its id (the undo of a delete); the caller runs it on the IO
 * dispatcher.
 */
class ToggleBookmarkAction(private val bookmark: BookmarkItem) : () -> Unit {

    override fun invoke() {
        MyApp.getDefaultDatabase().bookmarkDao().registerListener(bookmark)
    }

}
