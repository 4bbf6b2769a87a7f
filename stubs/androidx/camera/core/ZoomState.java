package androidx.camera.core;

/**
 * Stand-in for CameraX's ZoomState (not served): a bound camera's zoom and its range.
 */
public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
