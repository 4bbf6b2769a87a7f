package sm;

/**
 * Stand-in for the field descriptor that m0_2 returns in kotlin-reflect, under the obfuscated name
 * that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface s_2 {}
