/*
 * Resolves the future that opens a capture session. Under the session lock it attaches the given
 * surfaces, stores the future's completer on the session, then configures the device through
 * config.impl with the session configuration. A second attach on the same session throws
 * IllegalStateException. CameraAccessException and CaptureException from these calls propagate out
 * of attachCompleter.
 */
package app.capture;

import android.hardware.camera2.CameraAccessException;

import java.util.List;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.core.util.Preconditions;
import android.camera.compat.CameraDeviceCompat;
import impl.SessionSurface;
import params.SessionConfig;

public final class OpenSessionCompleter implements Resolver {
    public final CaptureSession session;
    public final List surfaces;
    public final CameraDeviceCompat config;
    public final SessionConfig executor;

    public OpenSessionCompleter(CaptureSession session, List surfaces, CameraDeviceCompat config, SessionConfig executor) {
        this.session = session;
        this.surfaces = surfaces;
        this.config = config;
        this.executor = executor;
    }

    @Override
    public final String attachCompleter(Completer completer) throws CameraAccessException, SessionSurface.CaptureException {
        CaptureSession session = this.session;
        List surfaces = this.surfaces;
        CameraDeviceCompat config = this.config;
        SessionConfig executor = this.executor;

        // Holding session.lock across all three steps keeps other holders of that lock from seeing
        // the session between attaching surfaces and storing the completer.
        synchronized (session.lock) {
            session.attachSurfaces(surfaces);
            Preconditions.checkState(session.openCompleter == null, "The openCaptureSessionCompleter can only set once!");

            session.openCompleter = completer;

            config.impl.configure(executor);

            return "openCaptureSession[session=" + session + "]";
        }

    }
}
