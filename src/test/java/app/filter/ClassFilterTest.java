/*
 * Checks two type filters on real descriptor types. ClassFilter accepts a type parameter only when
 * it belongs to a type alias, DeclarationFilter accepts a type parameter of a function, and
 * neither accepts Any. The type parameters are created on proxy declarations whose one real answer
 * is their containing module.
 */
package app.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import org.junit.Test;

public class ClassFilterTest {

    @Test
    public void classFilterTakesOnlyTypeParametersOfAnAliasAndDeclarationFilterAnyTypeParameter() {
        // A module with no locking and default built-ins, serving as the container of both proxies
        // and as the source of the Any type.
        ModuleDescriptorImpl module = new ModuleDescriptorImpl(Name.special("<app>"), LockBasedStorageManager.NO_LOCKS, new DefaultBuiltIns(), null);
        KotlinType aliasParameter = typeParameterOf(declaration(TypeAliasDescriptor.class, module));
        KotlinType functionParameter = typeParameterOf(declaration(FunctionDescriptor.class, module));
        KotlinType any = module.getBuiltIns().getAnyType();

        assertTrue(ClassFilter.INSTANCE.invoke(aliasParameter));
        assertFalse(ClassFilter.INSTANCE.invoke(functionParameter));
        assertFalse(ClassFilter.INSTANCE.invoke(any));
        assertTrue(DeclarationFilter.INSTANCE.invoke(functionParameter));
        assertFalse(DeclarationFilter.INSTANCE.invoke(any));
    }

    private static DeclarationDescriptor declaration(Class<? extends DeclarationDescriptor> kind, ModuleDescriptor module) {
        // A dynamic proxy that implements only the given descriptor interface; equals and hashCode
        // go by identity, so each proxy stands for one distinct declaration.
        return (DeclarationDescriptor) Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getContainingDeclaration": return module;
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                // Any other call answers with the interface's simple name, a String, so only
                // methods whose return type accepts a String can be used on the proxy.
                default: return kind.getSimpleName();
            }
        });
    }

    private static KotlinType typeParameterOf(DeclarationDescriptor container) {
        // Creates an invariant, non-reified type parameter named T at index 0 with its default
        // bound; its default type is the KotlinType the filters see.
        return TypeParameterDescriptorImpl.createWithDefaultBound(container, Annotations.Companion.getEMPTY(), false,
                Variance.INVARIANT, Name.identifier("T"), 0, LockBasedStorageManager.NO_LOCKS).getDefaultType();
    }
}
