package app.locking

import app.callbacks.UnaryCallback

/**
 * Accepts and returns nullable values, so null must pass through.
 */
interface ProcessorFunction<P, R> : UnaryCallback<P?, R?>
