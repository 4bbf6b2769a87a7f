package workers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stands in for RxAndroid's AndroidSchedulers: holds the main-thread scheduler that SmartActivity
 * observes the loaded list on. The name is the decompiler's; SmartActivity's null check of it
 * ("scheduler == null") is RxAndroidPlugins' check of the main-thread scheduler.
 */
public final class IoSchedulerHolder {
    public static final WorkerScheduler io = new WorkerScheduler(AndroidSchedulers.mainThread());
}
