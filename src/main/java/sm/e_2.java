/*
 * Extends f_2 and h_2, overriding b_5, f, l, s and v from its parents. It adds MemberScope
 * getters, one of which, T, takes a TypeSubstitution.
 */
package sm;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public interface e_2 extends f_2, h_2 {
    boolean A();

    boolean E();

    MemberScope G0();

    z0_2<SimpleType> H0();

    Collection<e_2> K();

    boolean L();

    MemberScope L0();

    List<p0_2> O0();

    boolean Q0();

    p0_2 R0();

    MemberScope T(TypeSubstitution argument);

    d_2 W();

    MemberScope X();

    e_2 Z();

    /**
     * Narrows the g_2 type that a() returns through h_2 to e_2, so callers get this interface
     * back.
     */
    e_2 a();

    @Override
    j_2 b_5();

    @Override
    q_2 f();

    @Override
    a0_2 l();

    Collection<d_2> m();

    @Override
    SimpleType s();

    boolean t();

    @Override
    List<x0> v();

    int y();
}
