package browser.async

import com.google.android.gms.internal.ads.uk0
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WaitForSyncCoroutine(private val timeoutMilliseconds: Long) {
    /**
     * Returning COROUTINE_SUSPENDED from the block suspends; any other value returns at once.
     */
    suspend fun run() {
        // Suspends for the given time
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            uk0.m(timeoutMilliseconds, continuation)
        }
    }
}
