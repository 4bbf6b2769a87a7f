/*
 * Describes a classifier with a nullability mark and an optional abbreviation type.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface SimpleTypeMarker : Classifier {
    val isMarkedNullable: Boolean
    val abbreviation: SimpleType?
}
