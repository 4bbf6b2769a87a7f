package browser.async

import com.google.android.gms.internal.ads.uk0
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WaitForAsyncCoroutine(private val timeoutMilliseconds: Long, private val action: () -> Unit) {
    suspend fun run() {
        // Suspends for the given time before running the action
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            uk0.m(timeoutMilliseconds, continuation)
        }
        // Runs only after the continuation resumes normally; an exception resumed into it skips
        // action.
        action()
    }
}
