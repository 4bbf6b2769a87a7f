package sm;

/**
 * Stand-in for the variable-with-accessors descriptor that m0_2 extends in kotlin-reflect, under
 * the obfuscated name that the copied descriptor interfaces in sm use. They call none of its
 * members.
 */
public interface d1_2 {}
