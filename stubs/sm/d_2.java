package sm;

/**
 * Stand-in for the class constructor descriptor that e_2 returns in kotlin-reflect, under the
 * obfuscated name that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface d_2 {}
