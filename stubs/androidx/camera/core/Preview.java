package androidx.camera.core;

/**
 * Stand-in for CameraX's Preview use case (not served): the camera's picture, shown on the surface
 * its provider gives. With no camera bound nothing is drawn.
 */
public final class Preview extends UseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public String getName() {
        return "Preview";
    }

    /** Gives the surface the preview is drawn on (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
