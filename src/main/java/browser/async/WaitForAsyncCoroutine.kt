package browser.async

import kotlinx.coroutines.delay

class WaitForAsyncCoroutine(private val timeoutMilliseconds: Long, private val action: () -> Unit) {
    suspend fun run() {
        // Suspends for the given time before running the action
        delay(timeoutMilliseconds)
        // Runs only after the continuation resumes normally; an exception resumed into it skips
        // action.
        action()
    }
}
