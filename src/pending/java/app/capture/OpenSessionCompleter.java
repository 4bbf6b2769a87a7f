package app.capture;

import android.hardware.camera2.CameraAccessException;

import java.util.List;

import checks.Preconditions;
import android.camera.compat.CameraDeviceCompat;
import futures.FutureSource.Resolver;
import futures.FutureSource.Setter;
import impl.SessionSurface;
import params.SessionConfigCompat;

/**
 * Resolves a session-opening future by storing its completer on the session and starting the
 * capture session open.
 */
public final class OpenSessionCompleter implements Resolver {
    public final CaptureSession session;
    public final List surfaces;
    public final CameraDeviceCompat config;
    public final SessionConfigCompat executor;

    public OpenSessionCompleter(CaptureSession session, List surfaces, CameraDeviceCompat config, SessionConfigCompat executor) {
        this.session = session;
        this.surfaces = surfaces;
        this.config = config;
        this.executor = executor;
    }

    @Override
    public final String attachCompleter(Setter completer) throws CameraAccessException, SessionSurface.CaptureException {
        CaptureSession session = this.session;
        List surfaces = this.surfaces;
        CameraDeviceCompat config = this.config;
        SessionConfigCompat executor = this.executor;

        // Attaching surfaces, storing the completer and starting the open happen under one lock,
        // so other holders of session.lock see all three or none.
        synchronized (session.lock) {
            session.attachSurfaces(surfaces);
            // A second attach on the same session throws here, before the first completer is
            // overwritten.
            Preconditions.checkState("The openCaptureSessionCompleter can only set once!", session.openCompleter == null);

            session.openCompleter = completer;

            config.impl.openCaptureSession(executor);

            return "openCaptureSession[session=" + session + "]";
        }

    }
}
