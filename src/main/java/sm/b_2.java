/*
 * Inside this interface a_2 names the nested enum, so the parent is written sm.a_2. s0() returns
 * that enum.
 */
package sm;

import java.util.Collection;

public interface b_2 extends sm.a_2, z_2 {
    void F0(Collection<? extends b_2> descriptors);

    b_2 a();

    @Override
    Collection<? extends b_2> e();

    b_2 i0(j_2 owner, a0_2 setting, o_2 target);

    a_2 s0();

    enum a_2 {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED
    }
}
