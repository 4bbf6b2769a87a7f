package appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Performance's AppStateMonitor (not served): registered on the Application
 * once, it tells its listeners when the app's first activity starts (a cold start).
 */
public final class AppStateWatcher implements Application.ActivityLifecycleCallbacks {
    private static final AppStateWatcher instance = new AppStateWatcher();

    public boolean registered;
    public final List<Listener> listeners = new ArrayList<>();
    private boolean started;

    private AppStateWatcher() {
    }

    public static AppStateWatcher getInstance() {
        return instance;
    }

    public interface Listener {
        void onEvent();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first activity start ever reaches the listeners; later starts and returns from
        // the background do nothing, unlike Firebase's AppStateMonitor, which reports each change
        // between foreground and background.
        if (started) {
            return;
        }
        started = true;
        List<Listener> toCall;
        synchronized (listeners) {
            toCall = new ArrayList<>(listeners);
        }
        for (Listener listener : toCall) {
            listener.onEvent();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
