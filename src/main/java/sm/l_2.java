/*
 * Generic over result R and data D, with one method per interface type. Each method takes that
 * type and a D and returns R, matching what j_2.B0 expects.
 */
package sm;

public interface l_2<R, D> {
    R a(x0 descriptor, D data);

    R b(w0_2 descriptor, D data);

    R c(m0_2 descriptor, D data);

    R d(e0_2 descriptor, D data);

    R e(b1_2 descriptor, D data);

    R f(u_2 descriptor, D data);

    R g(i0_2 descriptor, D data);

    R h(o0_2 descriptor, D data);

    R i(e_2 descriptor, D data);

    R j(b0_2 descriptor, D data);

    R k(p0_2 descriptor, D data);

    R l(i_2 descriptor, D data);

    R m(n0_2 descriptor, D data);
}
