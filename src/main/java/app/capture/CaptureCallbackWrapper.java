/*
 * Adapts a CameraCaptureCallback to the platform's CameraCaptureSession.CaptureCallback,
 * forwarding completed and failed captures. On completion the request's tag is taken as a
 * TagBundle, or TagBundle.EMPTY when there is none, and paired with the platform result in a
 * CameraCaptureResult. On failure a fresh d_2 object is passed on; the platform failure argument
 * is not read.
 */
package app.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.window.layout.d_2;

import androidx.core.util.Preconditions;
import impl.CameraCaptureCallback;
import impl.TagBundle;

public final class CaptureCallbackWrapper extends CameraCaptureSession.CaptureCallback {

    public final CameraCaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureCallback cameraCaptureCallback) {
        // A null callback is rejected here, so the forwarding methods never need to check it.
        if (cameraCaptureCallback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        callback = cameraCaptureCallback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                   TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        TagBundle tagBundle;
        Object tagBundleKey = request.getTag();
        if (tagBundleKey != null) {
            // A non-null tag that is not a TagBundle throws IllegalArgumentException, so such a
            // request fails here instead of reaching the callback.
            Preconditions
                .checkArgument(tagBundleKey instanceof TagBundle,
                    "The tagBundle object from the CaptureResult is not a "
                        + "TagBundle object.");
            tagBundle = (TagBundle) tagBundleKey;
        } else {
            tagBundle = TagBundle.EMPTY;
        }
        CameraCaptureResult cameraCaptureResult = new CameraCaptureResult(tagBundle, result);
        callback.onCaptureCompleted(cameraCaptureResult);
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                                CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        d_2 captureFailureInfo = new d_2();
        callback.onCaptureFailed(captureFailureInfo);
    }

}
