package sm;

/**
 * Stand-in for the modality type that z_2.l() returns in kotlin-reflect, under the obfuscated name
 * that the copied descriptor interfaces in sm use. They call none of its members.
 */
public interface a0_2 {}
