package app.capture;

import android.util.Rational;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.MeteringRequest;

/**
 * Stand-in for CameraX's focus-and-metering start. There is no camera device here, so the future
 * fails at once.
 */
public final class FocusMeteringTask implements CallbackToFutureAdapter.Resolver<Void> {
    public final FocusMetering focusControl;
    public final MeteringRequest request;
    public final Rational aspectRatio;

    public FocusMeteringTask(FocusMetering focusControl, MeteringRequest request, Rational aspectRatio) {
        this.focusControl = focusControl;
        this.request = request;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        completer.setException(new IllegalStateException("No camera device to focus"));
        return "startFocusAndMetering";
    }
}
