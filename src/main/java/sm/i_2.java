package sm;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * c(TypeSubstitutor) returns the same interface type, as m0_2.c does.
 */
public interface i_2 extends u_2 {
    boolean C();

    e_2 D();

    h_2 b();

    i_2 c(TypeSubstitutor argument);

    @Override
    List<x0> getTypeParameters();

    @Override
    KotlinType j();
}
