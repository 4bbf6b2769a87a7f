package app.capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

import impl.SessionSurface;

/**
 * Stand-in for CameraX's SynchronizedCaptureSessionImpl, plain: there is no camera device here, so
 * attaching surfaces and closing have nothing to act on.
 */
public class CaptureSession implements SessionInfo {
    public final Object lock = new Object();
    public final SessionRegistry registry = new SessionRegistry();
    public final SessionTracker tracker = new SessionTracker();
    public CallbackToFutureAdapter.Completer openCompleter;

    public void attachSurfaces(List surfaces) throws SessionSurface.CaptureException {
    }

    public void closeSession(SessionInfo session) {
    }
}
