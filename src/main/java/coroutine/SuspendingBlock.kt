package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import wl.c_2

/**
 * Continuation that runs [block] on [receiver] when first resumed
 * and passes the result on when resumed a second time.
 */
@Suppress("UNCHECKED_CAST")
class SuspendingBlock(
    completion: Continuation<*>?,
    context: CoroutineContext?,
    private val block: (suspend Any?.() -> Any?)?,
    private val receiver: Any?,
) : c_2(completion as Continuation<Any?>, context) {

    /**
     * 0 means the block has not started, 1 means it is started, and 2 means it is done.
     */
    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Set before the call, so a resumption during the block takes the second branch.
                label = 1
                // Rethrows a failure delivered before the block starts.
                result.getOrThrow()
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // The second resumption carries the block's outcome, and a failure is rethrown
                // here.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
