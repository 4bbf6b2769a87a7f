/*
 * Sets up app-wide state when the process starts. It stores this application in AppContext,
 * initializes MMKV, and registers lifecycle callbacks that keep a count of started activities and
 * a list of live TrackedActivity instances. The count rises in onActivityStarted and falls in
 * onActivityStopped, so zero means no activity is currently started.
 */
package base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import tracked.TrackedActivity;

import util.AppContext;

public class BaseApplication extends Application {
    /**
     * Number of currently started activities.
     */
    public static int startedCount;

    /**
     * Tracked activities that were created and not yet destroyed.
     */
    public ArrayList<TrackedActivity> activities;

    public static int getStartedCount() {
        return startedCount;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first application to run this sets AppContext.application, and AppContext's own
        // callbacks are registered only then, never a second time.
        if (AppContext.application == null) {
            AppContext.application = this;
            registerActivityLifecycleCallbacks(AppContext.lifecycleCallbacks);
        }
        MMKV.initialize(this);
        // The list is created before the callbacks are registered because onActivityCreated adds
        // to it.
        activities = new ArrayList<>();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof TrackedActivity) {
                    activities.add((TrackedActivity) activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof TrackedActivity) {
                    // remove matches with equals, so it takes out the same instance that
                    // onActivityCreated added; an activity that was never added is simply not
                    // found.
                    activities.remove(activity);
                }
            }
        });
    }
}
