/*
 * Describes a callable member with a classifier type, a hidden flag and an invalidation hook.
 */
package app.model2

interface Member : Callable2 {
    fun invalidate()
    val type: Classifier
    val isHidden: Boolean
}
