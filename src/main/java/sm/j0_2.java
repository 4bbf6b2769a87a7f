/*
 * Subtype of a1_2 with no members of its own.
 */
package sm;

public interface j0_2 extends a1_2 {}
