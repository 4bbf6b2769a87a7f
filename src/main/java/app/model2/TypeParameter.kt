/*
 * Describes a callable type owner whose upper bounds are listed as ValueParameter entries.
 */
package app.model2

interface TypeParameter : Callable2, TypeOwner {
    fun getUpperBoundList(): List<ValueParameter>
}
