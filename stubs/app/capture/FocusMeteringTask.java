package app.capture;

import android.util.Rational;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's focus-and-metering start. There is no camera device here, so the future
 * fails at once.
 */
public final class FocusMeteringTask implements CallbackToFutureAdapter.Resolver<Void> {
    public final FocusMetering focusControl;
    public final FocusMeteringAction request;
    public final Rational aspectRatio;

    public FocusMeteringTask(FocusMetering focusControl, FocusMeteringAction request, Rational aspectRatio) {
        this.focusControl = focusControl;
        this.request = request;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // Fails at once, unlike CameraX, which completes only after focusing and metering on the
        // camera.
        completer.setException(new IllegalStateException("No camera device to focus"));
        return "startFocusAndMetering";
    }
}
