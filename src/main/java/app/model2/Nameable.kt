/*
 * Gives a declaration descriptor a Name from the Kotlin reflection name types.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.name.Name

interface Nameable : DeclarationDescriptor {
    val name: Name
}
