/*
 * Wraps a CameraCaptureSession and submits burst and repeating requests through the handler-based
 * platform calls. Each executor and callback pair is adapted into a
 * CaptureCallbackExecutorWrapper, and the handler comes from the HandlerHolder stored as
 * compatHolder. Subclasses may pass a null holder only if they override both request methods.
 */
package android.camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import capture.BurstCaptureCallback;
import capture.RepeatingCaptureCallback;

public class CameraCaptureSessionCompat implements CaptureSessionCompat.Impl {
    /**
     * Typed as Object and cast to HandlerHolder at every call, so a null holder makes the base
     * methods throw NullPointerException when they read the handler.
     */
    public final Object compatHolder;
    public final CameraCaptureSession session;

    public static final class HandlerHolder {
        public final Handler handler;

        public HandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }

    public CameraCaptureSessionCompat(CameraCaptureSession cameraCaptureSession, HandlerHolder handlerHolder) {
        // Rejects a null session at construction rather than at the first request.
        cameraCaptureSession.getClass();
        this.session = cameraCaptureSession;
        this.compatHolder = handlerHolder;
    }

    @Override
    public int captureBurst(ArrayList arrayList, Executor executor, BurstCaptureCallback callback) throws CameraAccessException {
        CaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper = new CaptureSessionCompat.CaptureCallbackExecutorWrapper(executor, callback);
        // Returns the sequence id that the platform session gives for the burst.
        return this.session.captureBurst(arrayList, wrapper, ((HandlerHolder) this.compatHolder).handler);
    }

    @Override
    public int setRepeatingRequest(CaptureRequest captureRequest, Executor executor, RepeatingCaptureCallback callback) throws CameraAccessException {
        CaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper = new CaptureSessionCompat.CaptureCallbackExecutorWrapper(executor, callback);
        return this.session.setRepeatingRequest(captureRequest, wrapper, ((HandlerHolder) this.compatHolder).handler);
    }
}
