package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's own helper that the shrinker placed under this package (not lifecycle code): runs a
 * task on the main thread.
 */
public final class y0_2 {

    public static void k(Runnable task) {
        // Always posted, even from the main thread, so the task runs later and never inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
