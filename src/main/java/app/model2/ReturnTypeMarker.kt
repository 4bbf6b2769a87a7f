/*
 * Marks a classifier that exposes an expanded SimpleType.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface ReturnTypeMarker : Classifier {
    val expandedType: SimpleType
}
