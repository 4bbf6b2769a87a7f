package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Holds the Application for code that has no Context of its own. base.BaseApplication sets it
 * first thing in onCreate, so every getter returns null before that.
 */
public final class AppContext {
    /**
     * The field only ever holds the Application, which lives as long as the process, so the static
     * reference holds no screen.
     */
    @SuppressLint("StaticFieldLeak")
    public static Application application;

    /**
     * Registered once by base.BaseApplication together with the application; it takes no action
     * on any activity event.
     */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

        @Override
        public void onActivityStarted(Activity activity) { }

        @Override
        public void onActivityResumed(Activity activity) { }

        @Override
        public void onActivityPaused(Activity activity) { }

        @Override
        public void onActivityStopped(Activity activity) { }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }
    };

    /**
     * get, getApp, getApplication and getContext all return this same field, null before
     * BaseApplication.onCreate sets it.
     */
    public static Application get() {
        return application;
    }

    public static Application getApp() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
