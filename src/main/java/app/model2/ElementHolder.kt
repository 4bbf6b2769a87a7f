/*
 * Pairs a name with an untyped ArrayList of elements.
 */
package app.model2

interface ElementHolder : Named {
    val elements: ArrayList<*>
}
