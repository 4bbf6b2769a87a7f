package f8;

/**
 * Stand-in for Google Mobile Ads' holder of its clients under its obfuscated name: f the holder,
 * b the ad loader client.
 */
public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
