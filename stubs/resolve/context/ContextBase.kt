package resolve.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Stand-in for kotlin-reflect's abstract receiver value, under the name the copied receivers
 * beside it extend: it holds the receiver type and the parent context the receiver is chained to.
 */
abstract class ContextBase(receiverType: KotlinType, val parent: Context?) : Context {
    override val type: KotlinType = receiverType
}
