package androidx.window.layout;

/**
 * Stand-in for CameraX's CameraCaptureFailure, which the build placed under this name: a failed
 * capture, given to CameraCaptureCallback.onCaptureFailed.
 */
public final class d_2 {
}
