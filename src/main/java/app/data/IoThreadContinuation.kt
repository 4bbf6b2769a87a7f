package app.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body of a coroutine started from Java: runs the background task on the IO dispatcher, then
 * hands its result to the next step on the caller's dispatcher. The continuation argument is the
 * form the Java callers construct it in.
 */
class IoThreadContinuation<T>(
    private val backgroundTask: () -> T,
    private val next: (T) -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An exception from backgroundTask leaves withContext, so next is never called.
        val result = withContext(Dispatchers.IO) { backgroundTask() }
        // This runs back on the caller's dispatcher once withContext returns.
        next(result)
    }
}
