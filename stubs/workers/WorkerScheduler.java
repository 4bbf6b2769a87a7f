package workers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import reactive.Scheduler;

/**
 * Stands in for the scheduler classes of RxJava and RxAndroid under the project's Scheduler: each
 * worker hands its tasks to a worker of the given io.reactivex scheduler.
 */
public final class WorkerScheduler extends Scheduler {
    public final io.reactivex.Scheduler target;

    public WorkerScheduler(io.reactivex.Scheduler target) {
        this.target = target;
    }

    @Override
    public Worker createWorker() {
        final io.reactivex.Scheduler.Worker worker = target.createWorker();
        return new Worker() {
            @Override
            public Disposable scheduleWithUnit(Runnable run, TimeUnit unit) {
                return worker.schedule(run, 0L, unit);
            }

            @Override
            public void dispose() {
                worker.dispose();
            }

            @Override
            public boolean isDisposed() {
                return worker.isDisposed();
            }
        };
    }
}
