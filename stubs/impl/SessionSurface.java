package impl;

/**
 * Stand-in for CameraX's DeferrableSurface, here only for its exception.
 */
public final class SessionSurface {

    /** Thrown when a surface to attach has been closed. */
    public static final class CaptureException extends Exception {
        public CaptureException(String message) {
            super(message);
        }
    }
}
