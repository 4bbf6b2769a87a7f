package sdk;

/**
 * Stand-in for the Facebook SDK's FacebookOperationCanceledException (not served): an operation the
 * user cancelled.
 */
public class SdkCanceledException extends SdkException {
    public SdkCanceledException(String message) {
        super(message);
    }
}
