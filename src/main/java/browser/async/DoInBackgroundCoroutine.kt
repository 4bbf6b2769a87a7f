/*
 * Runs the action on the IO dispatcher and suspends the caller until it returns.
 */
package browser.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoInBackgroundCoroutine(private val action: () -> Unit) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            RunAsyncCoroutine(action).run()
        }
    }
}
