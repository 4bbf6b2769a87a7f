package perf;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.capture.MultiTask;

/**
 * Stand-in for Firebase Performance's device cache (not served): setContext opens its preferences
 * (prefs) off the calling thread, through app/capture/MultiTask's kind 2.
 */
public final class PerfPrefsHolder {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public SharedPreferences prefs;

    public void setContext(Context context) {
        executor.execute(new MultiTask(2, this, context));
    }
}
