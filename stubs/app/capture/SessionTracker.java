package app.capture;

/**
 * Stand-in for the CameraX state callback that a capture session reports its closing to; plain.
 */
public final class SessionTracker {

    public void closeSession(SessionInfo session) {
    }

    public void removeSession(SessionInfo session) {
    }

    /** Whether a reopen of the camera is scheduled: none is here. */
    public boolean isSessionPending() {
        return false;
    }
}
