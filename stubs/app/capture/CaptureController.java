package app.capture;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import impl.UseCaseStates;

/**
 * Stand-in for CameraX's Camera2CameraImpl, plain: it logs and keeps the use-case states, and has
 * no camera to reconfigure when they change.
 */
public final class CaptureController {
    public final UseCaseStates useCaseStates = new UseCaseStates();
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;

    public void log(String message, Throwable error) {
        Log.d("CaptureController", message, error);
    }

    public void notifyChange() {
    }
}
