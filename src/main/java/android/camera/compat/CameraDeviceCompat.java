/*
 * Picks the session-configuring implementation for the running SDK level and offers
 * StateCallbackExecutor, which reposts device state callbacks onto an executor. On API 28 and
 * later, sessions are built from a platform SessionConfiguration and the handler is not kept.
 * Below that, ConfigurableSessionCompat makes the handler-based CameraDevice calls using the
 * handler wrapped here.
 */
package android.camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

import executors.CameraExecutor;
import params.SessionConfig;

public final class CameraDeviceCompat {
    /**
     * Chosen once in the constructor; both choices are ConfigurableSessionCompat instances, and
     * only Api28SessionCompat overrides configure.
     */
    public final ConfigurableSessionCompat impl;

    /**
     * Receives each platform device state callback and queues one task on the executor that calls
     * the same method on the wrapped callback with the same arguments.
     */
    public static final class StateCallbackExecutor extends CameraDevice.StateCallback {
        public final CameraDevice.StateCallback callback;
        public final Executor executor;

        public StateCallbackExecutor(CameraExecutor cameraExecutor, CameraDevice.StateCallback stateCallback) {
            this.executor = cameraExecutor;
            this.callback = stateCallback;
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            Executor executor = this.executor;
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    StateCallbackExecutor.this.callback.onClosed(cameraDevice);
                }
            };
            // The wrapped callback runs on whichever thread the executor uses, not on the thread
            // that delivered onClosed.
            executor.execute(task);
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            Executor executor = this.executor;
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    StateCallbackExecutor.this.callback.onDisconnected(cameraDevice);
                }
            };
            executor.execute(task);
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int error) {
            Executor executor = this.executor;
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    // The error code is captured unchanged and passed to the wrapped callback when
                    // the task runs.
                    StateCallbackExecutor.this.callback.onError(cameraDevice, error);
                }
            };
            executor.execute(task);
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            Executor executor = this.executor;
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    StateCallbackExecutor.this.callback.onOpened(cameraDevice);
                }
            };
            executor.execute(task);
        }
    }

    public CameraDeviceCompat(CameraDevice cameraDevice, Handler handler) {
        ConfigurableSessionCompat deviceCompat;
        // API 28 takes the SessionConfiguration path and ignores the handler; older levels keep
        // the handler in a DeviceHandlerHolder for the handler-taking session calls.
        if (Build.VERSION.SDK_INT >= 28) {
            deviceCompat = new Api28SessionCompat(cameraDevice);
        } else {
            deviceCompat = new ConfigurableSessionCompat(cameraDevice, new DeviceCompat.DeviceHandlerHolder(handler));
        }
        this.impl = deviceCompat;
    }

    /**
     * Implemented by DeviceCompat, so every impl exposes configure, which may throw
     * CameraAccessException from the platform.
     */
    public interface SessionConfigurer {
        void configure(SessionConfig sessionConfig) throws CameraAccessException;
    }
}
