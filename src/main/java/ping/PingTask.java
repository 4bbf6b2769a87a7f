package ping;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.v30;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import server.ServerNode;

/**
 * Pings a list of servers on a thread pool (each as the server load's pings do, into the node's
 * timestamp) and tells the listener on the main thread once all have answered. The caller resets
 * the counters and queues one PingRunnable per node.
 */
public final class PingTask {
    public final List<ServerNode> nodes;
    /**
     * The queue is unbounded, so the pool never grows past 4 threads. Extra runnables wait instead
     * of being rejected.
     */
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(4, 4, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Listener listener;
    public int doneCount;
    public int taskCount;

    public PingTask(List<ServerNode> nodes) {
        // This is a copy, so later changes to the caller's list do not reach it.
        this.nodes = new ArrayList<>(nodes);
        // Idle threads end after 5 seconds, so a finished task leaves none behind.
        executor.allowCoreThreadTimeOut(true);
    }

    public interface Listener {
        void onPingFinished(PingTask task);
    }

    public final class PingRunnable implements Runnable {
        public final ServerNode node;

        public PingRunnable(ServerNode node) {
            this.node = node;
        }

        @Override
        public void run() {
            new v30(node, new CountDownLatch(1), 3).run();
            boolean last;
            // The increment and the compare happen under one lock, so only the runnable that
            // brings doneCount to taskCount sees last. With taskCount 3, only the third to finish
            // posts.
            synchronized (PingTask.this) {
                doneCount++;
                last = doneCount == taskCount;
            }
            if (last && listener != null) {
                // The listener is called on the main thread, whichever pool thread finished last.
                handler.post(() -> listener.onPingFinished(PingTask.this));
            }
        }
    }
}
