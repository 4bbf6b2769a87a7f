package capture;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Stand-in for the capture callback CameraX passes with a burst of requests.
 */
public class BurstCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
