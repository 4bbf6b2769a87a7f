package app.capture;

import java.util.ArrayList;

import impl.CameraCaptureCallback;
import impl.CombinedCaptureCallback;

public final class CaptureCallbacks {
    /**
     * Appends the platform form of the callback. Wrapped callbacks are unwrapped and others are
     * adapted. A CombinedCaptureCallback adds each of its parts.
     */
    public static void addCaptureCallback(CameraCaptureCallback cameraCaptureCallback, ArrayList result) {
        if (cameraCaptureCallback instanceof CombinedCaptureCallback) {
            for (CameraCaptureCallback part : ((CombinedCaptureCallback) cameraCaptureCallback).callbacks) {
                addCaptureCallback(part, result);
            }
        } else {
            if (cameraCaptureCallback instanceof WrappedCaptureCallback) {
                result.add(((WrappedCaptureCallback) cameraCaptureCallback).captureCallback);
            } else {
                result.add(new CaptureCallbackWrapper(cameraCaptureCallback));
            }
        }
    }
}
