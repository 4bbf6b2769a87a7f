/*
 * Declares three internal enum markers: coroutine suspended, undecided and resumed.
 */
package coroutine

internal enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
