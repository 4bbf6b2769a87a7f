package androidx.camera.core;

/**
 * Stand-in for CameraX's CameraFilter (not served): a rule a camera selector picks cameras by.
 */
public interface CameraFilter {
}
