package schedulers;

import java.util.concurrent.ScheduledExecutorService;

import reactive.Scheduler;

/**
 * Stands in for RxJava's NewThreadWorker, a worker that owns its executor: only the fields that
 * Scheduler.ScheduledRunnable reads to shut that executor down from inside its own task.
 */
public abstract class ExecutorWorker extends Scheduler.Worker {
    public volatile boolean disposed;
    public ScheduledExecutorService executor;
}
