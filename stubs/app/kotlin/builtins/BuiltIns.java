package app.kotlin.builtins;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * Stand-in for kotlin-reflect's KotlinBuiltIns, whose lambdas the copied classes beside it are. It
 * holds the built-ins module that BuiltInsModuleSetter sets, finds a built-in type by its short
 * name through BuiltInClassLookup, and holds the primitive-type maps that PrimitiveMapsLazy builds.
 */
public class BuiltIns {
    public ModuleDescriptorImpl module;

    public ModuleDescriptorImpl getModule() {
        return module;
    }

    public static SimpleType findType(BuiltIns builtIns, String name) {
        ClassDescriptor classDescriptor = (ClassDescriptor) new BuiltInClassLookup(builtIns).invoke(Name.identifier(name));
        return classDescriptor.getDefaultType();
    }

    public static void reportNull(int check) {
        throw new IllegalStateException("Built-ins value " + check + " must not be null");
    }

    public static final class PrimitiveMaps {
        public final EnumMap primitiveToArrayType;
        public final HashMap typeToArrayType;
        public final HashMap arrayTypeToType;

        public PrimitiveMaps(EnumMap primitiveToArrayType, HashMap typeToArrayType, HashMap arrayTypeToType) {
            this.primitiveToArrayType = primitiveToArrayType;
            this.typeToArrayType = typeToArrayType;
            this.arrayTypeToType = arrayTypeToType;
        }
    }
}
