package androidx.camera.core;

/**
 * Stand-in for CameraX's UseCase (not served): what a camera is bound to (preview, analysis, ...),
 * known by its name.
 */
public abstract class UseCase {
    public abstract String getName();
}
