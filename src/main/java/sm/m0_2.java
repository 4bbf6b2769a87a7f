/*
 * Extends b_2 and d1_2, narrowing a() and e() to m0_2. c(TypeSubstitutor) also returns m0_2, and
 * w() returns a raw ArrayList.
 */
package sm;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyGetterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface m0_2 extends b_2, d1_2 {
    m0_2 a();

    m0_2 c(TypeSubstitutor argument);

    @Override
    Collection<? extends m0_2> e();

    o0_2 h();

    PropertyGetterDescriptorImpl n();

    s_2 r0();

    s_2 v0();

    ArrayList w();
}
