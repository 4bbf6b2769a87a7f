/*
 * Adds three boolean queries and a ConstantValue getter to a1_2.
 */
package sm;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public interface c1_2 extends a1_2 {
    boolean B();

    ConstantValue<?> c0();

    boolean o0();

    boolean x0();
}
