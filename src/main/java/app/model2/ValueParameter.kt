/*
 * Describes an annotated parameter with a name, a classifier type and a crossinline flag.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.name.Name

interface ValueParameter : Container {
    fun isCrossinline(): Boolean
    fun getName(): Name
    val type: Classifier
}
