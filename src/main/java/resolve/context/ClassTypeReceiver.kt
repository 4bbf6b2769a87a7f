/*
 * Context standing for a class used as a receiver; its type is the descriptor's default type, read
 * afresh on each access. Two receivers are equal exactly when their descriptors are equal, and the
 * hash comes from the descriptor, so equality and hashing agree.
 */
package resolve.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor as BaseClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassTypeReceiver(classDescriptor: BaseClassDescriptor) : Context, ClassDescriptorProvider {
    override val classDescriptor: ClassDescriptor = classDescriptor

    val classDescriptorCopy: ClassDescriptor = classDescriptor

    override val type: KotlinType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?) = classDescriptor == (other as? ClassTypeReceiver)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{$type}"
}
