/*
 * Resolves a release request by queuing CameraTask kind 0 with the completer on the controller's
 * executor, so the release logic runs there rather than on the caller's thread.
 */
package app.capture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

public final class ReleaseRequestCompleter implements Resolver {
    public final CaptureController camera;

    public ReleaseRequestCompleter(CaptureController camera) {
        this.camera = camera;
    }

    @Override
    public final String attachCompleter(Completer completer) {
        CaptureController camera = this.camera;

        CameraTask task = new CameraTask(0, camera, completer);
        camera.executor.execute(task);

        // getAndIncrement returns the value before incrementing, so each request's label carries
        // its own number in rising order.
        return "Release[request=" + camera.requestCounter.getAndIncrement() + "]";
    }
}
