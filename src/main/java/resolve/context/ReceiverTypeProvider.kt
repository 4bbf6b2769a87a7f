/*
 * Context that exposes its receiver type as a KotlinType.
 */
package resolve.context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ReceiverTypeProvider : Context {
    val receiverType: KotlinType
}
