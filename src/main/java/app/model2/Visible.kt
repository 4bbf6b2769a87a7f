/*
 * Describes a declaration's visibility and its lateinit, external and const flags.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

interface Visible : DeclarationDescriptor {
    fun isLateInit(): Boolean
    fun isExternal(): Boolean
    fun isConst(): Boolean
    val visibility: Visibility

}
