package resolve.context

import sm.ClassDescriptor

/**
 * A context tied to exactly one non-null class descriptor.
 */
interface ClassDescriptorProvider : Context {
    val classDescriptor: ClassDescriptor
}
