package types;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/**
 * Stand-in for the substitution that kotlin-reflect builds in place for a star projection type:
 * each type constructor of the given list, a type parameter's, becomes a star projection of that
 * parameter; any other type constructor stays as it is.
 */
public final class ConstructorListSubstitution extends TypeConstructorSubstitution {
    private final List typeConstructors;

    public ConstructorListSubstitution(List typeConstructors) {
        this.typeConstructors = typeConstructors;
    }

    @Override
    public TypeProjection get(TypeConstructor key) {
        if (!typeConstructors.contains(key)) {
            return null;
        }
        return TypeUtils.makeStarProjection((TypeParameterDescriptor) key.getDeclarationDescriptor());
    }
}
