package reactive;

import io.reactivex.disposables.Disposable;
import app.rx.operators.ObservableSubscribeOn;
import schedulers.ExecutorWorker;

import java.util.concurrent.TimeUnit;

/**
 * A scheduler is an object that can schedule units of work.
 */
public abstract class Scheduler {

    /**
     * This is read once at class load, so setting the property later has no effect.
     */
    public static final boolean USE_NANOTIME = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    /**
     * Schedules the task to run as soon as possible.
     *
     * @param task the task to run, not {@code null}
     * @return the {@link Disposable} instance that can be disconnected
     */
    public Disposable scheduleDirect(ObservableSubscribeOn.SubscribeTask task) {
        // No delay is passed, so the task runs as soon as the worker allows.
        return scheduleDirectWithUnit(task, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the task on a new worker.
     *
     * @param task the task to run, not {@code null}
     * @param unit the time unit, not {@code null}
     * @return the {@link Disposable} instance that can be disconnected
     */
    public Disposable scheduleDirectWithUnit(ObservableSubscribeOn.SubscribeTask task, TimeUnit unit) {
        // Each task gets a new worker, and the returned ScheduledRunnable disposes it when the
        // task ends.
        Worker w = createWorker();

        ScheduledRunnable run = new ScheduledRunnable(task, w);

        w.scheduleWithUnit(run, unit);

        return run;
    }

    public abstract Worker createWorker();

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable action;
        public final Worker worker;
        public Thread runner;

        public ScheduledRunnable(ObservableSubscribeOn.SubscribeTask action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public final void run() {
            // runner records the executing thread so dispose can tell a self-dispose from an
            // outside one.
            runner = Thread.currentThread();
            try {
                action.run();

            } finally {
                // Runs even if the task throws, so the worker is always released.
                dispose();
                runner = null;
            }
        }

        @Override
        public final void dispose() {
            // From inside its own task, the executor is stopped with shutdown(), which lets the
            // running task finish rather than interrupting it. Any other thread goes through
            // worker.dispose().
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ExecutorWorker ew = (ExecutorWorker) worker;
                if (!ew.disposed) {
                    ew.disposed = true;
                    ew.executor.shutdown();
                }
            } else {
                worker.dispose();
            }
        }

        @Override
        public final boolean isDisposed() {
            return worker.isDisposed();
        }
    }

    /**
     * A sequential worker object that runs scheduled tasks.
     */
    public abstract static class Worker implements Disposable {

        public static long now(TimeUnit unit) {
            // Wall-clock time by default, and nanoTime only when the property was set. Conversion
            // truncates, so 1500 ms read as SECONDS gives 1.
            if (!USE_NANOTIME) {
                return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            }
            return unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
        }


        public void schedule(Runnable run) {
            // Schedules with no delay.
            scheduleWithUnit(run, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable scheduleWithUnit(Runnable run, TimeUnit unit);
    }
}
