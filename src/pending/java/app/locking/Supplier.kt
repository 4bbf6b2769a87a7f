package app.locking

import app.callbacks.NullaryCallback

/**
 * Has the same shape as Producer, but the two types are not interchangeable.
 */
interface Supplier<T> : NullaryCallback<T>
