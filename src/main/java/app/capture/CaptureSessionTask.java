/*
 * Runs one of two jobs chosen by kind. Kind 0 drops a CaptureSession from its registry's created
 * and closing sets under the registry lock, then closes it with the given SessionInfo and removes
 * that SessionInfo from the session's tracker. Any other kind builds a span from a Timer and adds
 * it to the SpanBuilder's list when one is produced.
 */
package app.capture;

import com.google.firebase.perf.util.Timer;

import collectors.SpanBuilder;
import logging.Logger;
import readings.Span;

public final class CaptureSessionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CaptureSessionTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = argument;
        Object obj2 = target;
        switch (i) {
            case 0:
                CaptureSession session = (CaptureSession) obj2;
                SessionInfo callback = (SessionInfo) obj;
                // Remove the session from tracking
                SessionRegistry registry = session.registry;
                // Both removals happen under one lock, so no other holder of registry.lock sees
                // the session in one set but not the other.
                synchronized (registry.lock) {
                    registry.createdSessions.remove(session);
                    registry.closingSessions.remove(session);
                }
                session.closeSession(callback);
                session.tracker.removeSession(callback);
                break;
            default:
                SpanBuilder b = (SpanBuilder) obj2;
                Timer t = (Timer) obj;

                Logger logger = SpanBuilder.logger;

                Span span = b.createSpan(t);
                // A null span is skipped, so spans never receives null entries.
                if (span != null) b.spans.add(span);
                break;
        }
    }
}
