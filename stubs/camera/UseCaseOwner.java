package camera;

/**
 * Stand-in for the CameraX camera that use cases are attached to (not served): a type only.
 */
public interface UseCaseOwner {
}
