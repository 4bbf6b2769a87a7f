package browser.async

import kotlinx.coroutines.delay

class WaitForSyncCoroutine(private val timeoutMilliseconds: Long) {
    suspend fun run() {
        // Suspends for the given time
        delay(timeoutMilliseconds)
    }
}
