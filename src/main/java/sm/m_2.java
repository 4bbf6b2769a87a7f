/*
 * Adds g(), returning s0_2, to j_2.
 */
package sm;

public interface m_2 extends j_2 {
    s0_2 g();
}
