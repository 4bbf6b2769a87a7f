/*
 * Creates a capture session on API levels below 28 with the handler-based CameraDevice calls. The
 * SessionConfig is validated first. Its executor and state callback are wrapped so that state
 * changes reach the caller's executor. The input configuration, the session type and the SDK level
 * then pick the platform call.
 */
package android.camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.List;

import params.InputConfig;
import params.OutputConfig;
import params.SessionConfig;

public class ConfigurableSessionCompat extends LegacyDeviceCompat {
    public ConfigurableSessionCompat(CameraDevice cameraDevice, DeviceHandlerHolder deviceHandlerHolder) {
        super(cameraDevice, deviceHandlerHolder);
    }

    @Override
    public void configure(SessionConfig sessionConfig) throws CameraAccessException {
        CameraDevice cameraDevice = this.device;
        // Runs first, so null outputs or a null executor throw IllegalArgumentException before the
        // device is touched.
        DeviceCompat.validateConfiguration(cameraDevice, sessionConfig);
        SessionConfig.Impl configImpl = sessionConfig.impl;
        // Passed as the platform state callback in every branch below, carrying the configured
        // executor and state callback.
        CaptureSessionCompat.StateCallbackExecutorWrapper sessionInfo = new CaptureSessionCompat.StateCallbackExecutorWrapper(configImpl.getExecutor(), configImpl.getStateCallback());
        List<OutputConfig> list = configImpl.getOutputs();
        ((DeviceHandlerHolder) this.handlerHolder).getClass();
        InputConfig inputConfig = configImpl.getInputConfig();
        // An input configuration takes priority and gives a reprocessable session. Otherwise
        // session type 1 gives a constrained high-speed session built from plain surfaces.
        // Anything else gives a regular session. Before API 24 sessions are made from plain surfaces.
        if (inputConfig != null) {
            InputConfiguration inputConfiguration = inputConfig.impl.unwrap();
            // A null unwrapped input configuration throws NullPointerException here.
            inputConfiguration.getClass();
            if (Build.VERSION.SDK_INT < 24) {
                cameraDevice.createReprocessableCaptureSession(inputConfiguration, DeviceCompat.toSurfaces(list), sessionInfo, ((DeviceHandlerHolder) handlerHolder).handler);
            } else {
                // From API 24, outputs are passed as OutputConfiguration objects rather than bare
                // surfaces.
                cameraDevice.createReprocessableCaptureSessionByConfigurations(inputConfiguration, SessionConfig.toOutputConfigurations(list), sessionInfo, ((DeviceHandlerHolder) handlerHolder).handler);
            }
        } else if (configImpl.getSessionType() == 1) {
            // The constrained high-speed path always uses bare surfaces, at every API level.
            cameraDevice.createConstrainedHighSpeedCaptureSession(DeviceCompat.toSurfaces(list), sessionInfo, ((DeviceHandlerHolder) handlerHolder).handler);
        } else if (Build.VERSION.SDK_INT < 24) {
            cameraDevice.createCaptureSession(DeviceCompat.toSurfaces(list), sessionInfo, ((DeviceHandlerHolder) handlerHolder).handler);
        } else {
            cameraDevice.createCaptureSessionByOutputConfigurations(SessionConfig.toOutputConfigurations(list), sessionInfo, ((DeviceHandlerHolder) handlerHolder).handler);
        }
    }
}
