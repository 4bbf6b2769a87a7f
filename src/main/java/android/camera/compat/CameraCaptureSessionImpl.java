/*
 * Uses the executor-taking session calls added in API 28, so the callback is passed as-is with no
 * wrapper and no handler.
 */
package android.camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import capture.BurstCaptureCallback;
import capture.RepeatingCaptureCallback;

public final class CameraCaptureSessionImpl extends CameraCaptureSessionCompat {
    public CameraCaptureSessionImpl(CameraCaptureSession cameraCaptureSession) {
        // A null holder is enough here because neither overridden method reads the handler.
        super(cameraCaptureSession, null);
    }

    @Override
    public final int captureBurst(ArrayList arrayList, Executor executor, BurstCaptureCallback callback) throws CameraAccessException {
        // Burst requests go to the session's executor-based burst call; the result is the
        // platform's sequence id.
        return this.session.captureBurstRequests(arrayList, executor, callback);
    }

    @Override
    public final int setRepeatingRequest(CaptureRequest captureRequest, Executor executor, RepeatingCaptureCallback callback) throws CameraAccessException {
        return this.session.setSingleRepeatingRequest(captureRequest, executor, callback);
    }
}
