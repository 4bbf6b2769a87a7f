/*
 * Extends Annotated. B0 takes an l_2<R, D> visitor and a D, and returns R.
 */
package sm;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface j_2 extends Annotated {
    <R, D> R B0(l_2<R, D> visitor, D data);

    j_2 a();

    j_2 b_5();

    Name getName();
}
