package sm;

/**
 * Stand-in for the type alias descriptor that the visitor l_2 visits in kotlin-reflect, under the
 * obfuscated name that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface w0_2 {}
