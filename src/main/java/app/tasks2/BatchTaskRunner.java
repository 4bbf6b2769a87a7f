/*
 * Runs one v30 task per ServerNode of a ServerConfig on a private thread pool, then blocks on the
 * pending latch. Each task gets the pending latch and the value 3. After the wait, whether it
 * completes or is interrupted, the caller's finished latch counts down once, so an outer waiter
 * can track several batches.
 */
package app.tasks2;

import com.google.android.gms.internal.ads.v30;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import server.ServerConfig;
import server.ServerNode;

public final class BatchTaskRunner implements Runnable {
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final ServerConfig batch;
    public final ThreadPoolExecutor executor;
    public final CountDownLatch finished;
    public final CountDownLatch pending;

    static {
        // Pool sizes scale with the processor count; with 4 processors there are 9 core threads
        // and at most 33.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors * 2 + 1;
        MAX_POOL_SIZE = availableProcessors * 8 + 1;
    }

    public BatchTaskRunner(CountDownLatch countDownLatch, ServerConfig serverConfig) {
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        RejectionHandler rejectionHandler = new RejectionHandler();
        this.batch = serverConfig;
        // A SynchronousQueue holds no tasks, so each execute needs an idle or new thread. Past
        // MAX_POOL_SIZE busy threads, the task goes to RejectionHandler. Extra idle threads exit
        // after 5 seconds, and so do core threads.
        this.executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 5L, TimeUnit.SECONDS, synchronousQueue, threadFactory, rejectionHandler);
        this.executor.allowCoreThreadTimeOut(true);
        this.finished = countDownLatch;
        // The count equals the number of servers, so run blocks until that many countDown calls
        // have been made. An empty list gives a count of 0, and await returns at once.
        this.pending = new CountDownLatch(serverConfig.servers.size() + 0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<ServerNode> list = this.batch.servers;
        CountDownLatch countDownLatch = this.pending;
        if (list != null && !list.isEmpty()) {
            for (ServerNode serverNode : list) {
                this.executor.execute(new v30(serverNode, countDownLatch, 3));
            }
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.finished.countDown();
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1, so threads are numbered 1, 2, 3 and so on, in order of creation within this
         * pool.
         */
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            return new Thread(runnable, "AdvacnedAsyncTask #" + this.threadCounter.getAndIncrement());
        }
    }

    /**
     * A ping the pool cannot take runs on the submitting thread, so it still counts pending down.
     */
    public static final class RejectionHandler implements RejectedExecutionHandler {
        @Override
        public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
            runnable.run();
        }
    }
}
