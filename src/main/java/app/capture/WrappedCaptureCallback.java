/*
 * Holds a platform capture callback inside a CameraCaptureCallback so it can go where the library
 * type is expected. CaptureCallbacks unwraps it back to the platform callback instead of adapting
 * it again.
 */
package app.capture;

import android.hardware.camera2.CameraCaptureSession;

import impl.CameraCaptureCallback;

public final class WrappedCaptureCallback extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public WrappedCaptureCallback(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) throw new NullPointerException("captureCallback is null");

        this.captureCallback = captureCallback;
    }
}
