package sm;

/**
 * Stand-in for the type of the last parameter of b_2.i0 in kotlin-reflect, under the obfuscated
 * name that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface o_2 {}
