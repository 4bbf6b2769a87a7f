package androidx.camera.core;

import impl.UseCaseSettings;

/**
 * Stand-in for CameraX's UseCase (not served): what a camera is bound to (preview, analysis, ...),
 * known by its name, with its session settings.
 */
public abstract class UseCase {
    public UseCaseSettings settings;

    public abstract String getName();
}
