/*
 * Describes a callable property with a classifier type and a vararg flag.
 */
package app.model2

interface PropertyDescriptor : Callable2 {
    fun isVararg(): Boolean
    val type: Classifier
}
