package sm;

/**
 * Stand-in for the type parameter descriptor in kotlin-reflect, under the obfuscated name that the
 * copied descriptor interfaces in sm use. They call none of its members.
 */
public interface x0 {}
