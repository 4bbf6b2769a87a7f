/*
 * Defers closing one SessionInfo through the session's tracker until this Runnable is run, on
 * whatever executor it is given.
 */
package app.capture;

public final class SessionCloseTask implements Runnable {
    public final CaptureSession session;
    public final SessionInfo callback;

    public SessionCloseTask(CaptureSession session, SessionInfo callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        session.tracker.closeSession(callback);
    }
}
