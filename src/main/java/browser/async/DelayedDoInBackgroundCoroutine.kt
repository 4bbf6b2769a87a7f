/*
 * Switches to the IO dispatcher, then waits the given milliseconds and runs the action there.
 */
package browser.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedDoInBackgroundCoroutine(
    private val delayMilliseconds: Long,
    private val action: () -> Unit
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            WaitForAsyncCoroutine(delayMilliseconds, action).run()
        }
    }
}
