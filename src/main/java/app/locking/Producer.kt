/*
 * Names a no-argument function type that returns a T.
 */
package app.locking

import kotlin.Function0 as NullaryCallback

interface Producer<T> : NullaryCallback<T>
