package app.capture;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import executors.CameraExecutor;
import impl.UseCaseStates;

/**
 * Stand-in for CameraX's Camera2CameraImpl, plain: it logs and keeps the use-case states, and has
 * no camera to reconfigure when they change. Its state is CameraX's internal state by ordinal (see
 * labels/CameraStates); with no camera device and no capture session open, closing or releasing
 * finishes at once: the camera moves to RELEASED (8) and its release completer is set.
 */
public final class CaptureController {
    public final UseCaseStates useCaseStates = new UseCaseStates();
    public final SessionTracker sessionTracker = new SessionTracker();
    public final Executor executor = new CameraExecutor();
    public final AtomicInteger requestCounter = new AtomicInteger();
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;
    public CallbackToFutureAdapter.Completer<Void> openCompleter;
    public ListenableFuture<Void> releaseFuture;
    public int state;

    public void log(String message, Throwable error) {
        Log.d("CaptureController", message, error);
    }

    public void notifyChange() {
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Whether the capture session is closed: none is ever open here. */
    public boolean hasSession() {
        return true;
    }

    public void closeSession() {
        setState(8);
        if (releaseCompleter != null) {
            releaseCompleter.set(null);
        }
    }

    public void releaseCamera() {
        closeSession();
    }
}
