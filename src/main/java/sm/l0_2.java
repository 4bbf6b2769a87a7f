/*
 * Extends u_2 with J0(), returning m0_2, and a boolean a0().
 */
package sm;

public interface l0_2 extends u_2 {
    m0_2 J0();

    boolean a0();
}
