package sm;

/**
 * Stand-in for one of the descriptor kinds that the visitor l_2 visits in kotlin-reflect, under
 * the obfuscated name that the copied descriptor interfaces in sm use. They call none of its
 * members.
 */
public interface i0_2 {}
