package app.capture;

import checks.Preconditions;
import concurrency.FutureUtils;
import executors.ExecutorHelper;
import futures.FutureSource;
import futures.FutureSource.Setter;
import labels.CameraStates;
import listenable.FutureValue;
import logging.Logger;
import metrics.MetricEvent;
import metrics.MetricsRecorder;

/**
 * Runnable whose behaviour depends on kind. 0 releases a CaptureController with argument as the
 * completer. Any other value records a MetricEvent on a MetricsRecorder.
 */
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
                Setter completer = (Setter) obj;
                // The release future is created at most once and then reused, so repeated release
                // requests all complete from the same future.
                if (controller.releaseFuture == null) {
                    // In state 8 an already-completed future is used instead of a
                    // CameraReleaseAction.
                    if (controller.state != 8) {
                        controller.releaseFuture = FutureSource.create(new CameraReleaseAction(controller));
                    } else {
                        controller.releaseFuture = FutureUtils.immediateFuture(null);
                    }
                }

                FutureValue<Void> release = controller.releaseFuture;

                // Every handled category moves to state 7 first. Other categories leave the state
                // unchanged and only log.
                switch (StateCategory.categoryOf(controller.state)) {
                    case 0:
                    case 1:
                        Preconditions.checkState(null, controller.openCompleter == null);
                        controller.setState(7);
                        Preconditions.checkState(null, controller.hasSession());
                        controller.closeSession();
                        break;
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        // Read before setState(7), so the decision reflects the session as it was
                        // on entry.
                        boolean onCameraThread = controller.sessionTracker.isSessionPending();

                        controller.setState(7);

                        if (onCameraThread) {
                            Preconditions.checkState(null, controller.hasSession());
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
                // The caller's completer follows the shared release future on the main executor,
                // even when the state was ignored.
                FutureUtils.propagate(true, release, completer, ExecutorHelper.mainExecutor());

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
