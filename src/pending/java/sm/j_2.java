package sm;

/**
 * Root of the hierarchy. B0 passes data to the visitor l_2 and returns its R.
 */
public interface j_2 extends tm.a_2 {
    <R, D> R B0(l_2<R, D> visitor, D data);

    j_2 a();

    j_2 b_5();

    rn.f_2 getName();
}
