package androidx.lifecycle;

/**
 * The app's own helpers that the shrinker placed under this package (not lifecycle code).
 */
public final class q0_2 {

    /**
     * The name a config key or asset is stored under; here the name itself (nothing hidden is
     * decoded).
     */
    public static String f(String name) {
        // Returns the name unchanged, so stored keys equal the names passed in.
        return name;
    }
}
