package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's executors (not served): mainExecutor runs tasks on the main thread.
 */
public final class ExecutorHelper {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ExecutorHelper() {
    }

    public static Executor mainExecutor() {
        return mainHandler::post;
    }
}
