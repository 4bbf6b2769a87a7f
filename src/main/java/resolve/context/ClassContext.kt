/*
 * Resolution context for a class: it holds the class descriptor and a ResolveContext, passes the
 * receiver type to ContextBase with no parent, and prints both.
 */
package resolve.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import resolve.ResolveContext
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val context: ResolveContext?
) : ContextBase(receiverType, null), ContextProvider {
    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
