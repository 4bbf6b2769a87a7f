/*
 * Describes a declaration with load and cache hooks, an optional companion type, nested classes
 * and a ClassId source.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ClassDescriptor : DeclarationDescriptor {
    fun markAsLoaded()
    fun resetCache()
    val companionObject: KotlinType?
    val nestedClasses: ArrayList<*>
    val source: ClassId
}
