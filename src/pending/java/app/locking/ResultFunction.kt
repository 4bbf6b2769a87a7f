package app.locking

import app.callbacks.UnaryCallback

/**
 * Both input and result are non-null, unlike ProcessorFunction.
 */
interface ResultFunction<P, R> : UnaryCallback<P, R>
