/*
 * Subtype of l0_2 that adds no members.
 */
package sm;

public interface n0_2 extends l0_2 {}
