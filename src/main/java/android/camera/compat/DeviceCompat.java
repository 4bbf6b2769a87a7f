package android.camera.compat;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import params.OutputConfig;
import params.SessionConfig;

/**
 * Base class for session configurers: it holds the device and an optional handler holder. Its
 * static helpers check a SessionConfig before a session is created and convert output configs into
 * surfaces for the older platform calls.
 */
public abstract class DeviceCompat implements CameraDeviceCompat.SessionConfigurer {
    public final CameraDevice device;
    /**
     * Holds a DeviceHandlerHolder, or null on the API 28 path; subclasses cast it before reading
     * the handler.
     */
    public final Object handlerHolder;

    public static final class DeviceHandlerHolder {
        public final Handler handler;

        public DeviceHandlerHolder(Handler handler) {
            this.handler = handler;
        }
    }

    public DeviceCompat(CameraDevice cameraDevice, DeviceHandlerHolder deviceHandlerHolder) {
        cameraDevice.getClass();
        this.device = cameraDevice;
        this.handlerHolder = deviceHandlerHolder;
    }

    public static void validateConfiguration(CameraDevice cameraDevice, SessionConfig sessionConfig) {
        cameraDevice.getClass();
        sessionConfig.getClass();
        SessionConfig.Impl configImpl = sessionConfig.impl;
        // A null state callback throws NullPointerException, before the checks on outputs and
        // executor.
        configImpl.getStateCallback().getClass();
        List<OutputConfig> outputs = configImpl.getOutputs();
        // Only null is rejected; an empty output list passes validation.
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        } else if (configImpl.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        } else {
            cameraDevice.getId();
            // Calls unwrap on every output before any session call is made.
            for (OutputConfig outputConfig : outputs) {
                outputConfig.impl.unwrap();
            }
        }
    }

    /**
     * Returns one surface per output config, in list order, in a list presized to the input size;
     * an empty input gives an empty list.
     */
    public static ArrayList toSurfaces(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((OutputConfig) it.next()).impl.getSurface());
        }
        return arrayList;
    }
}
