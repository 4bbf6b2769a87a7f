/*
 * Removes the given bookmark through the default database's bookmark DAO; the delete menu action
 * runs it on the IO dispatcher.
 */
package app.bookmark2

import app.bookmarks.BookmarkItem
import com.alsano.secure.fast.browser.app.MyApp

class DeleteBookmarkAction(private val bookmark: BookmarkItem) : () -> Unit {

    override fun invoke() {
        MyApp.getDefaultDatabase().bookmarkDao().delete(bookmark)
    }

}
