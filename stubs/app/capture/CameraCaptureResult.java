package app.capture;

import android.hardware.camera2.TotalCaptureResult;

import impl.TagBundle;

/**
 * Stand-in for CameraX's Camera2CameraCaptureResult: a camera2 capture result with the tags of its
 * request.
 */
public final class CameraCaptureResult {
    public final TagBundle tagBundle;
    public final TotalCaptureResult result;

    public CameraCaptureResult(TagBundle tagBundle, TotalCaptureResult result) {
        this.tagBundle = tagBundle;
        this.result = result;
    }
}
