/*
 * Redeclares b_5() from j_2 with the same return type.
 */
package sm;

public interface k_2 extends m_2 {
    @Override
    j_2 b_5();
}
