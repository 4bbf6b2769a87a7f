/*
 * Joins k_2, n_2 and u0_2 of itself. In R, the type parameter of the a_3 key fixes the type
 * returned.
 */
package sm;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface a_2 extends k_2, n_2, u0_2<a_2> {
    boolean H();

    <V> V R(a_3<V> key);

    a_2 a();

    Collection<? extends a_2> e();

    List<x0> getTypeParameters();

    List<b1_2> i();

    KotlinType j();

    p0_2 l0();

    p0_2 q0();

    List<p0_2> w0();

    interface a_3<V> {}
}
