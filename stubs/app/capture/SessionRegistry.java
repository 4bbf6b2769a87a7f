package app.capture;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for CameraX's CaptureSessionRepository: the sessions created and those closing.
 */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final Set<CaptureSession> createdSessions = new LinkedHashSet<>();
    public final Set<CaptureSession> closingSessions = new LinkedHashSet<>();
}
