/*
 * Pairs a name with a non-null value of any type.
 */
package app.model2

interface ValueHolder : Named {
    val value: Any
}
