package sm;

/**
 * Stand-in for the substitutable-descriptor interface (a_2 and h_2 extend it with themselves as T)
 * in kotlin-reflect, under the obfuscated name that the copied descriptor interfaces in sm use.
 * They call none of its members.
 */
public interface u0_2<T> {}
