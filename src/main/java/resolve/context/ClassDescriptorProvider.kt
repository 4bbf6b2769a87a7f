/*
 * Context that exposes a class descriptor, as ClassTypeReceiver does.
 */
package resolve.context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorProvider : Context {
    val classDescriptor: ClassDescriptor
}
