package sm;

/**
 * Stand-in for the value-class representation that e_2.H0() returns in kotlin-reflect, under the
 * obfuscated name that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface z0_2<T> {}
