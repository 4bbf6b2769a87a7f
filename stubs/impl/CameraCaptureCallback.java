package impl;

import androidx.window.layout.d_2;

import app.capture.CameraCaptureResult;

/**
 * Stand-in for CameraX's CameraCaptureCallback: told of each finished or failed capture.
 */
public abstract class CameraCaptureCallback {

    public void onCaptureCompleted(CameraCaptureResult result) {
    }

    public void onCaptureFailed(d_2 failure) {
    }
}
