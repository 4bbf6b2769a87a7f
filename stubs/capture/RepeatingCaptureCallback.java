package capture;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Stand-in for the capture callback CameraX passes with a repeating request.
 */
public class RepeatingCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
