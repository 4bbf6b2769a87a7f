package a8;

/**
 * Stand-in for Google Mobile Ads' LoadAdError under the name the native ad listener takes.
 */
public final class LoadAdError extends AdLoadError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
