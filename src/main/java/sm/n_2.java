/*
 * Adds f(), returning q_2, to j_2.
 */
package sm;

public interface n_2 extends j_2 {
    q_2 f();
}
