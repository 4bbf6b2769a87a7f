package resolve.context

import sm.ClassDescriptor
import resolve.ResolveContext
import types.KotlinType

/**
 * Class-level scope, always built without a parent context.
 */
class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val context: ResolveContext?
) : ContextBase(receiverType, null), ContextProvider {
    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
