/*
 * Describes a classifier with reification, variance text, display name, owner and bounds.
 */
package app.model2

interface Bounded : Classifier {
    fun isReified(): Boolean
    fun getVariance(): String
    val displayName: String
    val owner: Scoped
    val boundsList: ArrayList<*>
}
