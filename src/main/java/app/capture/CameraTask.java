/*
 * Runs one of two jobs chosen by kind. Kind 0 releases a CaptureController: it creates the
 * controller's release future once, moves the controller to state 7 and closes its session or
 * camera depending on the state category, then hands that future and the caller's completer to
 * FutureHelpers.propagate on the main executor. Any other kind records a MetricEvent's key and
 * value on a MetricsRecorder.
 */
package app.capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import executors.ExecutorHelper;
import futures.FutureHelpers;
import labels.CameraStates;
import logging.Logger;
import metrics.MetricEvent;
import metrics.MetricsRecorder;

public final class CameraTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraTask(int kind, Object target, Object argument) {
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
                CaptureController controller = (CaptureController) obj2;
                Completer completer = (Completer) obj;
                // The release future is created only on the first call, so repeated release
                // requests share one future. In state 8 it is an immediate future of null rather
                // than one waiting on a CameraReleaseAction completer.
                if (controller.releaseFuture == null) {
                    if (controller.state != 8) {
                        controller.releaseFuture = CallbackToFutureAdapter.getFuture(new CameraReleaseAction(controller));
                    } else {
                        controller.releaseFuture = FutureHelpers.immediateFuture(null);
                    }
                }

                ListenableFuture<Void> release = controller.releaseFuture;

                // Categories 0 and 1 require no pending open completer and an existing session.
                // Categories 2, 4, 5 and 6 close the session only if the tracker reports one
                // pending. Category 3 releases the camera directly, and any other category is only
                // logged.
                switch (StateCategory.categoryOf(controller.state)) {
                    case 0:
                    case 1:
                        Preconditions.checkState(controller.openCompleter == null, null);
                        controller.setState(7);
                        Preconditions.checkState(controller.hasSession(), null);
                        controller.closeSession();
                        break;
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        // This is read before setState(7), so the decision uses the tracker's
                        // value from before the state change.
                        boolean onCameraThread = controller.sessionTracker.isSessionPending();

                        controller.setState(7);

                        if (onCameraThread) {
                            Preconditions.checkState(controller.hasSession(), null);
                            controller.closeSession();
                        }
                        break;
                    case 3:
                        controller.setState(7);
                        controller.releaseCamera();
                        break;
                    default:
                        controller.log("release() ignored due to being in state: ".concat(CameraStates.name(controller.state)), null);
                        break;
                }
                // This runs for every category, including ignored ones, so each caller's completer
                // is tied to the shared release future.
                FutureHelpers.propagate(true, release, completer, ExecutorHelper.mainExecutor());

                break;

            default:
                MetricsRecorder r = (MetricsRecorder) obj2;
                MetricEvent em = (MetricEvent) obj;
                Logger logger = MetricsRecorder.logger;
                r.record(em.key, em.value);
                break;
        }
    }
}
