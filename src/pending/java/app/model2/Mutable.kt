package app.model2

import app.callbacks.UnaryCallback
import app.names.FqName

interface Mutable : Container, DeclarationDescriptor {
    /**
     * The callback receives a ClassLike and returns Unit.
     */
    fun addSupertype(callback: UnaryCallback<ClassLike, Unit>)
    fun getContainingClass(): FqName?
    fun seal()
}
