package schedulers;

import io.reactivex.schedulers.Schedulers;

import reactive.Scheduler;
import workers.WorkerScheduler;

/**
 * Stands in for RxJava's Schedulers: holds the io scheduler that SmartActivity subscribes its list
 * load on. SmartActivity's null check of it ("scheduler is null") is subscribeOn's.
 */
public final class IoSchedulerHolder {
    public static final Scheduler io = new WorkerScheduler(Schedulers.io());
}
