package android.camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import capture.BurstCaptureCallback;
import capture.RepeatingCaptureCallback;

/**
 * Stand-in for CameraX's CameraCaptureSessionCompat parts that the compat classes use: the
 * capture calls of a session, and the wrappers that hand camera2 callbacks on to an executor.
 */
public final class CaptureSessionCompat {

    public interface Impl {
        int captureBurst(ArrayList requests, Executor executor, BurstCaptureCallback callback) throws CameraAccessException;

        int setRepeatingRequest(CaptureRequest request, Executor executor, RepeatingCaptureCallback callback) throws CameraAccessException;
    }

    /** Runs the wrapped capture callback on the executor. */
    public static final class CaptureCallbackExecutorWrapper extends CameraCaptureSession.CaptureCallback {
        public final Executor executor;
        public final CameraCaptureSession.CaptureCallback callback;

        public CaptureCallbackExecutorWrapper(Executor executor, CameraCaptureSession.CaptureCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        /**
         * Only completed and failed captures reach the wrapped callback in this stub;
         * onCaptureStarted, onCaptureProgressed and the sequence callbacks are dropped, unlike
         * CameraX, which forwards each.
         */
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            executor.execute(() -> callback.onCaptureCompleted(session, request, result));
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            executor.execute(() -> callback.onCaptureFailed(session, request, failure));
        }
    }

    /** Runs the wrapped session state callback on the executor. */
    public static final class StateCallbackExecutorWrapper extends CameraCaptureSession.StateCallback {
        public final Executor executor;
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackExecutorWrapper(Executor executor, CameraCaptureSession.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        /**
         * Only these two reach the wrapped callback here; onReady, onActive and onClosed are
         * dropped, unlike CameraX, which forwards each.
         */
        @Override
        public void onConfigured(CameraCaptureSession session) {
            executor.execute(() -> callback.onConfigured(session));
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            executor.execute(() -> callback.onConfigureFailed(session));
        }
    }
}
