package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraSelector (not served): which camera to bind. There is no camera
 * here to choose from, so it carries no filter.
 */
public final class CameraSelector {

    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
