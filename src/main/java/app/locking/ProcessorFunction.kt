/*
 * Names a one-argument function type whose argument and result are both nullable.
 */
package app.locking

import kotlin.Function1 as UnaryCallback

interface ProcessorFunction<P, R> : UnaryCallback<P?, R?>
