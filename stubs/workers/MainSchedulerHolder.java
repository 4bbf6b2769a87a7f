package workers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stands in for RxAndroid's AndroidSchedulers: holds the main-thread scheduler that SmartActivity
 * observes the loaded list on. SmartActivity's null check of it ("scheduler == null") is
 * RxAndroidPlugins' check of the main-thread scheduler.
 */
public final class MainSchedulerHolder {
    public static final WorkerScheduler main = new WorkerScheduler(AndroidSchedulers.mainThread());
}
