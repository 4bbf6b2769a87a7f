package params;

import android.hardware.camera2.params.InputConfiguration;

/**
 * Stand-in for CameraX's InputConfigurationCompat: the input of a reprocessable session.
 */
public final class InputConfig {
    public final Impl impl;

    public InputConfig(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        InputConfiguration unwrap();
    }
}
