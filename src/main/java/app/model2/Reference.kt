/*
 * Names something by a Name-typed fqName plus an optional ClassId.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

interface Reference : Named {
    val fqName: Name
    val classId: ClassId?
}
