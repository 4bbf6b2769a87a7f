/*
 * Predicate over a resolved Kotlin type that matches when its declaration is a type alias or a
 * type parameter.
 */
package app.filter

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor as AliasDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as ParameterDeclaration
import kotlin.reflect.jvm.internal.impl.types.KotlinType as ResolvedType

object DeclarationFilter : (ResolvedType) -> Boolean {
    override fun invoke(element: ResolvedType): Boolean {
        // This is wider than ClassFilter: a type parameter matches wherever it is declared, while
        // class types and a null descriptor give false.
        return element.constructor.declarationDescriptor.let { target ->
            target != null && (target is AliasDeclaration || target is ParameterDeclaration)
        }
    }
}
