/*
 * Adds getType(), returning a KotlinType, to everything a_2 declares.
 */
package sm;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface a1_2 extends a_2 {
    @Override
    j_2 b_5();

    KotlinType getType();
}
