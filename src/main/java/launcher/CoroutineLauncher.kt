package launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * scope.launch in the form the Java callers use (context null for none; the last argument is the
 * default-arguments mask of the compiled call).
 */
object CoroutineLauncher {
    /**
     * mask is never read. A null context becomes EmptyCoroutineContext, so the scope's own context
     * applies unchanged.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
