package impl;

/**
 * Stand-in for CameraX's SessionConfig of a use case (not served): the session settings a use case
 * is attached with (a type only).
 */
public final class UseCaseSettings {
}
