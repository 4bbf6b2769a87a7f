/*
 * Joins g_2, n_2, z_2 and u0_2 of itself, adding N() and v().
 */
package sm;

import java.util.List;

public interface h_2 extends g_2, n_2, z_2, u0_2<h_2> {
    boolean N();

    List<x0> v();
}
