package executors;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's camera executor. There is no camera thread here: each task runs at once
 * on the calling thread.
 */
public final class CameraExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
