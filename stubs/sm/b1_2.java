package sm;

/**
 * Stand-in for the value parameter descriptor in kotlin-reflect, under the obfuscated name that
 * the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface b1_2 {}
