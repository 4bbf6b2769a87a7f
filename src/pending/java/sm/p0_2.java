package sm;

import jo.p1_2;

/**
 * c(p1_2) returns vm.d_2 and not p0_2, unlike i_2.c and m0_2.c.
 */
public interface p0_2 extends j0_2 {
    vm.d_2 c(p1_2 argument);

    co.g_2 getValue();
}
