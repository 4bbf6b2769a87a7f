/*
 * Predicate over a resolved Kotlin type that matches only type parameters declared by a type
 * alias.
 */
package app.filter

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor as AliasDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as ParameterDeclaration
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ResolvedType

object ClassFilter : (ResolvedType) -> Boolean {
    override fun invoke(element: ResolvedType): Boolean {
        // For T in typealias A<T> = List<T>, this returns true; a class type or a function's own
        // type parameter gives false.
        return element.constructor.declarationDescriptor.let { target -> target != null && target is ParameterDeclaration && target.containingDeclaration is AliasDeclaration }
    }
}
