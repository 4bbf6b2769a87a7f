/*
 * Declares mutation hooks: add a supertype through a ClassLike callback, seal, and query the
 * containing class.
 */
package app.model2

import kotlin.Function1 as UnaryCallback
import kotlin.reflect.jvm.internal.impl.name.FqName

interface Mutable : Container, DeclarationDescriptor {
    fun addSupertype(callback: UnaryCallback<ClassLike, Unit>)
    fun getContainingClass(): FqName?
    fun seal()
}
