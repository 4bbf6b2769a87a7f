/*
 * Checks that SuspendingBlock, started through resumeWith, runs a suspending block with "!" as its
 * receiver and reports nothing while the block is suspended. It passes the block's value to the
 * completion once the block is resumed.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SuspendingBlockTest {

    @Test
    fun runsTheBlockOnItsReceiverAndPassesOnTheResultAfterItSuspended() {
        var outcome: Result<Any?>? = null
        var suspended: Continuation<String>? = null
        val block: suspend Any?.() -> Any? = { suspendCoroutine<String> { suspended = it } + this }
        val completion = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }

        SuspendingBlock(completion, EmptyCoroutineContext, block, "!").resumeWith(Result.success(Unit))
        assertNull(outcome)
        // Resuming with "done" ends the block: "done" + "!" gives "done!".
        suspended!!.resume("done")

        assertEquals("done!", outcome!!.getOrThrow())
    }
}
