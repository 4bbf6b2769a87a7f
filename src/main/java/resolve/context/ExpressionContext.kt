/*
 * Resolution context for an expression within a callable declaration, which may be null; unlike
 * ClassContext, it links to a parent context.
 */
package resolve.context

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import resolve.ResolveContext
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ExpressionContext(
    val declaration: CallableDescriptor?,
    receiverType: KotlinType,
    override val context: ResolveContext?,
    parent: Context?
) : ContextBase(receiverType, parent), ContextProvider {
    override fun toString(): String {
        return "Cxt { $declaration }"
    }
}
