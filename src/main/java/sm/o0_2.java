/*
 * Subtype of l0_2 that adds no members; m0_2.h() returns this type.
 */
package sm;

public interface o0_2 extends l0_2 {}
