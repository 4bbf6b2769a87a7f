package params;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's SessionConfigurationCompat: what a capture session is created with.
 */
public final class SessionConfig {
    public final Impl impl;

    public SessionConfig(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        /** The platform SessionConfiguration (API 28+). */
        Object unwrap();

        Executor getExecutor();

        CameraCaptureSession.StateCallback getStateCallback();

        List<OutputConfig> getOutputs();

        InputConfig getInputConfig();

        /** 0 regular, 1 constrained high speed. */
        int getSessionType();
    }

    /** The platform OutputConfiguration of each output, in order. */
    public static List<OutputConfiguration> toOutputConfigurations(List<OutputConfig> outputs) {
        List<OutputConfiguration> list = new ArrayList<>(outputs.size());
        for (OutputConfig output : outputs) {
            list.add((OutputConfiguration) output.impl.unwrap());
        }
        return list;
    }
}
