/*
 * Describes a callable with type parameters, a suspend flag, a nullable return type and value
 * parameters.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface FunctionDescriptor : Callable2, TypeOwner {
    fun isSuspend(): Boolean
    fun getReturnType(): SimpleType?
    fun getValueParameters(): List<ValueParameter>
}
