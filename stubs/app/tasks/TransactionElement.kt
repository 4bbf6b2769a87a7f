package app.tasks

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for Room's TransactionElement (internal to room-ktx): the coroutine context element of
 * an open transaction, found under its Key.
 */
class TransactionElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
