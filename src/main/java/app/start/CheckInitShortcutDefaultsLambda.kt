/*
 * Checks on the IO dispatcher whether the database DAO reports zero listeners and, only then,
 * builds nine shortcut entries, each a localized title plus a fixed URL, and passes them all to
 * the DAO's removeListeners in a single call. Whether or not that branch runs, it then posts false
 * to the view model's loadingState.
 */
package app.start

import android.app.Application
import android.content.Context
import shortcut.Shortcut as EventListener
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.app.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the StartViewModel only to reach its Application, for the database and string resources,
 * and its loadingState.
 */
class CheckInitShortcutDefaultsLambda(viewModel: StartViewModel) {
    val viewModel: StartViewModel

    init {
        this.viewModel = viewModel
    }

    suspend fun run() {
        // withContext suspends the caller until the whole block ends, so loadStartConfig returns
        // only after the check, the DAO call and the post have run, all off the main thread.
        withContext(Dispatchers.IO) {
            val tabDao = viewModel.getApplication<MyApp>().database.value.userDao()
            // Seed the default shortcuts only while the table is still empty
            if (tabDao.listenerCount == 0) {
                // The order of the add calls sets the order of the array passed below, from the
                // first entry to the ninth.
                val listeners = ArrayList<EventListener>()
                // getString needs a Context; the Application serves, since this code runs outside
                // any Activity.
                val context: Context = viewModel.getApplication<Application>()
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_amazon),
                        "https://www.amazon.com/"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_vimeo),
                        "https://vimeo.com/"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_linkedin),
                        "http://www.linkedin.com"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_airbnb),
                        "https://www.airbnb.com/"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_twitter),
                        "https://mobile.twitter.com"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_facebook),
                        "https://m.facebook.com"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_tiktok),
                        "https://www.tiktok.com/"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_youtube),
                        "https://m.youtube.com"
                    )
                )
                listeners.add(
                    EventListener(
                        context.getString(R.string.nav_shortcut_google),
                        "https://www.google.com"
                    )
                )
                // The spread copies the list into an array for the vararg parameter, so all nine
                // entries go in one call.
                tabDao.removeListeners(*listeners.toTypedArray<EventListener>())
                tabDao.listenerCount
            }
            // postValue is needed because this runs on an IO thread; it is reached even when the
            // count was non-zero.
            viewModel.loadingState.postValue(false)
        }
    }
}
