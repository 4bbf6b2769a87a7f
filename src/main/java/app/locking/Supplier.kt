/*
 * Names a second no-argument function type returning T, alongside Producer.
 */
package app.locking

import kotlin.Function0 as NullaryCallback

interface Supplier<T> : NullaryCallback<T>
