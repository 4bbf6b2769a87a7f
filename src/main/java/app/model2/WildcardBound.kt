/*
 * Describes a scoped element with a collection of Bounded upper bounds.
 */
package app.model2

interface WildcardBound : Scoped {
    val upperBounds: Collection<Bounded>
}
