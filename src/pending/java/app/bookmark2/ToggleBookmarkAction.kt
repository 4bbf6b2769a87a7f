package app.bookmark2

import app.bookmarks.BookmarkItem
import com.alsano.secure.fast.browser.app.MyApp

/**
 * Writes the bookmark's current fields back to the database; the caller runs it on the IO
 * dispatcher.
 */
class ToggleBookmarkAction(private val bookmark: BookmarkItem) : () -> Unit {

    override fun invoke() {
        MyApp.getDatabase().bookmarkDao().update(bookmark)
    }

}
