package impl;

import java.util.List;

/**
 * Stand-in for CameraX's ComboCameraCaptureCallback: several capture callbacks as one.
 */
public final class CombinedCaptureCallback extends CameraCaptureCallback {
    public final List<CameraCaptureCallback> callbacks;

    public CombinedCaptureCallback(List<CameraCaptureCallback> callbacks) {
        this.callbacks = callbacks;
    }
}
