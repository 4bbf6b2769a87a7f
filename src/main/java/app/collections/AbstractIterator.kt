package app.collections

/**
 * A base class to simplify implementing iterators so that implementations only have to implement [computeNext]
 * to implement the iterator, setting [nextValue] and [state] when a value is ready or the iteration is complete.
 */
public abstract class AbstractIterator<T> : Iterator<T> {
    @JvmField
    public var nextValue: T? = null

    @JvmField
    public var state = State.NOT_READY

    override fun hasNext(): Boolean {
        require(state != State.FAILED)
        return when (state) {
            State.DONE -> false
            State.READY -> true
            else -> tryToComputeNext()
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting to NOT_READY makes the next hasNext compute a fresh value.
        state = State.NOT_READY
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }

    private fun tryToComputeNext(): Boolean {
        // FAILED is set first, so a computeNext that throws leaves the iterator failed and later
        // hasNext calls fail the require check. One that sets no state ends the iteration with
        // false.
        state = State.FAILED
        computeNext()
        return state == State.READY
    }

    /**
     * Computes the next item in the iterator.
     *
     * This callback method is supposed to either set [nextValue] and move [state] to READY,
     * or move [state] to DONE.
     */
    public abstract fun computeNext()

    public enum class State {
        READY, NOT_READY, DONE, FAILED
    }
}
