package schedulers;

import io.reactivex.schedulers.Schedulers;

import reactive.Scheduler;
import workers.WorkerScheduler;

/**
 * Stands in for RxJava's Schedulers: holds the io scheduler that SmartActivity subscribes its list
 * load on. The name is the decompiler's; SmartActivity's null check of it ("scheduler is null") is
 * subscribeOn's, and the main-thread scheduler is the one observed on.
 */
public final class MainSchedulerHolder {
    public static final Scheduler main = new WorkerScheduler(Schedulers.io());
}
