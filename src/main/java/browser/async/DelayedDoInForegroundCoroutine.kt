/*
 * Waits the given milliseconds on the IO dispatcher, then runs the callback back in the calling
 * coroutine's context.
 */
package browser.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedDoInForegroundCoroutine(
    private val delayMilliseconds: Long,
    private val callback: () -> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            WaitForSyncCoroutine(delayMilliseconds).run()
        }
        callback()
    }
}
