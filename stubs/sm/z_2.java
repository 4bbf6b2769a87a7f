package sm;

/**
 * Stand-in for the member descriptor in kotlin-reflect, under the obfuscated name that the copied
 * descriptor interfaces in sm use: only the l() that e_2 overrides.
 */
public interface z_2 {
    a0_2 l();
}
