/*
 * Extends k_2, narrowing j_2's a() to return g_2.
 */
package sm;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface g_2 extends k_2 {
    g_2 a();

    TypeConstructor k();

    SimpleType s();
}
