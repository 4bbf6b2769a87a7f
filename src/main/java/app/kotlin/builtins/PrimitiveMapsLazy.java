package app.kotlin.builtins;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * Function that builds three lookup tables over every PrimitiveType, all found by name through
 * BuiltIns.findType. The tables map the primitive to its array type, the type to its array type,
 * and the array type back to the type.
 */
public final class PrimitiveMapsLazy implements Function0 {
    public final BuiltIns builtIns;

    public PrimitiveMapsLazy(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        HashMap typeToArrayType = new HashMap();
        HashMap arrayTypeToType = new HashMap();
        EnumMap primitiveToArrayType = new EnumMap(PrimitiveType.class);
        for (PrimitiveType primitiveType : PrimitiveType.values()) {
            // For example, for INT the names are Int and IntArray, so Int maps to IntArray and
            // IntArray maps back to Int.
            SimpleType type = BuiltIns.findType(this.builtIns, primitiveType.getTypeName().asString());
            SimpleType arrayType = BuiltIns.findType(this.builtIns, primitiveType.getArrayTypeName().asString());
            primitiveToArrayType.put(primitiveType, arrayType);
            typeToArrayType.put(type, arrayType);
            arrayTypeToType.put(arrayType, type);
        }
        // All three maps are wrapped in one PrimitiveMaps object.
        return new BuiltIns.PrimitiveMaps(primitiveToArrayType, typeToArrayType, arrayTypeToType);
    }
}
