/*
 * Names a one-argument function type from P to R, keeping nullability as given.
 */
package app.locking

import kotlin.Function1 as UnaryCallback

interface ResultFunction<P, R> : UnaryCallback<P, R>
