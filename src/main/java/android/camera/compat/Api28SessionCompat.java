/*
 * On API 28 and later, creates the capture session by handing the platform SessionConfiguration
 * held in the SessionConfig straight to the device, so no handler holder is kept.
 */
package android.camera.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import params.SessionConfig;

public final class Api28SessionCompat extends ConfigurableSessionCompat {
    public Api28SessionCompat(CameraDevice cameraDevice) {
        super(cameraDevice, null);
    }

    @Override
    public final void configure(SessionConfig sessionConfig) throws CameraAccessException {
        SessionConfiguration sessionConfiguration = (SessionConfiguration) sessionConfig.impl.unwrap();
        // Fails with NullPointerException before any session call if unwrap returned null.
        sessionConfiguration.getClass();
        this.device.createCaptureSession(sessionConfiguration);
    }
}
