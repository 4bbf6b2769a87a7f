/*
 * Combines the container, visibility and naming contracts and adds an optional receiver type.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface Callable2 : Container, Visible, Nameable {
    val receiver: KotlinType?
}
