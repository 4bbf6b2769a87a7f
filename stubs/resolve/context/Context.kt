package resolve.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Stand-in for kotlin-reflect's receiver value, under the name the copied receivers beside it
 * use: a receiver has a type.
 */
interface Context {
    val type: KotlinType
}
