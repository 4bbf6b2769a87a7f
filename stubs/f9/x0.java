package f9;

/**
 * Stand-in for a Google measurement flag namespace (not served) under the obfuscated name the code
 * uses: a, which app/util4/AppHelpers reads before it reads its flag.
 */
public final class x0 {
    public static final x0 a = new x0();

    private x0() {
    }
}
