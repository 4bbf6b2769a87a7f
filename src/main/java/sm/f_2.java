/*
 * Adds nothing to k_2; it only names a narrower type.
 */
package sm;

public interface f_2 extends k_2 {}
