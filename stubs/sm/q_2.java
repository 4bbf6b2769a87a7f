package sm;

/**
 * Stand-in for the visibility type that n_2.f() returns in kotlin-reflect, under the obfuscated
 * name that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface q_2 {}
