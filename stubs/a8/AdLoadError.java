package a8;

/**
 * Stand-in for Google Mobile Ads' LoadAdError under the name the legacy interstitial listener takes:
 * code is its error code.
 */
public class AdLoadError extends g_2 {
    public final int code;

    public AdLoadError(int code, String message) {
        super(code, message);
        this.code = code;
    }
}
