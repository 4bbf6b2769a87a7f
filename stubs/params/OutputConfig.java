package params;

import android.view.Surface;

/**
 * Stand-in for CameraX's OutputConfigurationCompat: one output surface of a capture session.
 */
public final class OutputConfig {
    public final Impl impl;

    public OutputConfig(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        /** The platform OutputConfiguration (API 24+). */
        Object unwrap();

        Surface getSurface();
    }
}
