/*
 * Describes a class-like declaration through its own type, constructors, functions, properties,
 * enum entry names, sealed subclasses, type aliases and supertypes. It also carries expect,
 * abstract, inline, data and sealed flags and two clearing methods.
 */
package app.model2

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ClassLike : Scoped, Visible, TypeOwner {
    fun flushMembers()
    fun clearSealed()
    val thisType: KotlinType
    val constructors: Collection<Member>
    val functions: Collection<FunctionDescriptor>
    val isExpect: Boolean
    val isAbstract: Boolean
    val isInline: Boolean
    val isData: Boolean
    val properties: Collection<Bounded>
    val isSealed: Boolean
    val enumEntries: Collection<Name>
    /**
     * Sealed subclasses are typed as TypeParameter here, not as class declarations.
     */
    val sealedSubclasses: Collection<TypeParameter>
    val companionRef: FqName?
    val typeAliases: Collection<Bounded>
    val supertypes: ArrayList<*>

}
