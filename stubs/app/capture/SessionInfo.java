package app.capture;

/**
 * Stand-in for CameraX's SynchronizedCaptureSession, the session type the capture-session
 * callbacks are given.
 */
public interface SessionInfo {
}
