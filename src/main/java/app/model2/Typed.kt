/*
 * Pairs a name with an expanded SimpleType.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface Typed : Named {
    val expanded: SimpleType
}
