/*
 * Gives a declaration an untyped list of its type parameters.
 */
package app.model2

interface TypeOwner : DeclarationDescriptor {
    val typeParameters: ArrayList<*>
}
