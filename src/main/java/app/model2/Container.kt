/*
 * Declares annotation access: list all of them, look one up by FqName with a nullable result, or
 * clear them.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.name.FqName

interface Container : DeclarationDescriptor {
    fun findAnnotation(fqName: FqName): ClassDescriptor?
    fun clearAnnotations()
    val annotations: Collection<ClassDescriptor>
}
