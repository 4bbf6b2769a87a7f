package androidx.camera.core;

import java.util.LinkedHashSet;

/**
 * Stand-in for CameraX's CameraSelector (not served): which camera to bind, by the filters it is
 * made with. There is no camera here to choose from.
 */
public final class CameraSelector {
    public final LinkedHashSet<CameraFilter> filters;

    public CameraSelector(LinkedHashSet<CameraFilter> filters) {
        this.filters = filters;
    }

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector(new LinkedHashSet<>());
        }
    }
}
