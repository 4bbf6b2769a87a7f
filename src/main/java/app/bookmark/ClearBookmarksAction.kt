/*
 * A no-argument callback that calls clearAll on the bookmark store of the default database.
 */
package app.bookmark

import com.alsano.secure.fast.browser.app.MyApp

object ClearBookmarksAction : () -> Unit {
    override fun invoke() {
        MyApp.getDefaultDatabase().bookmarks().clearAll()
    }
}
