/*
 * A standalone name contract, separate from Nameable, with no descriptor supertype.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.name.Name

interface Named {
    val name: Name
}
