package androidx.camera.core;

/**
 * Stand-in for CameraX's Camera (not served): a bound camera, its control and its state. There is
 * no camera device here, so nothing is ever bound.
 */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
