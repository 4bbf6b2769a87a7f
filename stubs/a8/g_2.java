package a8;

/**
 * Stand-in for Google Mobile Ads' LoadAdError under the obfuscated name the full-screen load
 * callbacks take.
 */
public class g_2 extends a_2 {

    public g_2(int code, String message) {
        super(code, message);
    }
}
