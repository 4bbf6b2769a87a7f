/*
 * Runs task on the IO dispatcher, then hands its result to onResult back in the calling
 * coroutine's context.
 */
package browser.async

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DoInIoThreadWithObservingOnMainCoroutine(
    private val task: () -> Any,
    private val onResult: (Any) -> Unit
) {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            RunAsyncWithResultCoroutine(task).run()
        }
        onResult(result)
    }
}
