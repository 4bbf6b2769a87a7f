package app.kotlin.builtins;

import java.util.EnumMap;
import java.util.HashMap;

import functions.NullaryCallback;
import types.SimpleType;

public final class PrimitiveMapsLazy implements NullaryCallback {
    public final BuiltIns builtIns;

    public PrimitiveMapsLazy(BuiltIns builtIns) {
        this.builtIns = builtIns;
    }

    /**
     * Builds three lookups in one pass over every PrimitiveType: primitive to array type, type to
     * array type, and array type back to type.
     */
    @Override
    public final Object invoke() {
        HashMap typeToArrayType = new HashMap();
        HashMap arrayTypeToType = new HashMap();
        EnumMap primitiveToArrayType = new EnumMap(PrimitiveType.class);
        for (PrimitiveType primitiveType : PrimitiveType.values()) {
            SimpleType type = BuiltIns.findType(this.builtIns, primitiveType.typeName.asString());
            SimpleType arrayType = BuiltIns.findType(this.builtIns, primitiveType.arrayTypeName.asString());
            primitiveToArrayType.put(primitiveType, arrayType);
            // If two primitive types resolve to the same type, the later one silently overwrites
            // the earlier entry.
            typeToArrayType.put(type, arrayType);
            arrayTypeToType.put(arrayType, type);
        }
        return new BuiltIns.PrimitiveMaps(primitiveToArrayType, typeToArrayType, arrayTypeToType);
    }
}
