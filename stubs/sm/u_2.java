package sm;

/**
 * Stand-in for the function descriptor in kotlin-reflect, under the obfuscated name that the copied
 * descriptor interfaces in sm use. It is a callable member (b_2), through which i_2 overrides
 * members of a_2; they call none of its own.
 */
public interface u_2 extends b_2 {}
