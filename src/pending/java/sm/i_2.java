package sm;

import java.util.List;

import jo.p1_2;

/**
 * c(p1_2) returns the same interface type, as m0_2.c does.
 */
public interface i_2 extends u_2 {
    boolean C();

    e_2 D();

    h_2 b();

    i_2 c(p1_2 argument);

    @Override
    List<x0> getTypeParameters();

    @Override
    jo.e0_2 j();
}
