package coroutinetask

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body of a coroutine that a click starts from Java: runs the task (a database write) on the
 * IO dispatcher. The continuation argument is the form the Java callers construct it in.
 */
class TaskCoroutine(private val task: () -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * withContext moves only the task to IO. The coroutine resumes on the caller's dispatcher, and
     * an exception from the task propagates to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) { task() }
}
