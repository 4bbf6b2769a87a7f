package app.locking

import app.callbacks.NullaryCallback

/**
 * Has the same shape as Supplier, but the two types are not interchangeable.
 */
interface Producer<T> : NullaryCallback<T>
