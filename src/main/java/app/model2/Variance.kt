/*
 * Describes a classifier that reports a TypeKind or null.
 */
package app.model2

import app.kotlin.builtins.TypeKind

interface Variance : Classifier {
    fun getType(): TypeKind?
}
