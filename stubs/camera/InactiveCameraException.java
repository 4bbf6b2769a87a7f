package camera;

/**
 * Stand-in for CameraX's CameraControl.OperationCanceledException: the camera is not active.
 */
public final class InactiveCameraException extends Exception {
    public InactiveCameraException(String message) {
        super(message);
    }
}
