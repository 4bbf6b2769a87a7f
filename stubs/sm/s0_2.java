package sm;

/**
 * Stand-in for the source element that m_2.g() returns in kotlin-reflect, under the obfuscated
 * name that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface s0_2 {}
