package camera;

/**
 * Stand-in for CameraX's UseCase (preview, analysis, ...), known by its name.
 */
public abstract class UseCase {
    public abstract String getName();
}
