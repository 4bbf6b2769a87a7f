/*
 * Abstract layer between DeviceCompat and ConfigurableSessionCompat that only forwards the device
 * and the handler holder.
 */
package android.camera.compat;

import android.hardware.camera2.CameraDevice;

public abstract class LegacyDeviceCompat extends DeviceCompat {
    public LegacyDeviceCompat(CameraDevice cameraDevice, DeviceHandlerHolder deviceHandlerHolder) {
        super(cameraDevice, deviceHandlerHolder);
    }
}
