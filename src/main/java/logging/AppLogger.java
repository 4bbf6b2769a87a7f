package logging;

import android.util.Log;

import java.util.ArrayList;

/**
 * The app's general log. Each message goes to Logcat under the tag "AppLogger"; every registered
 * callback is then told that the message was written.
 */
public final class AppLogger {
    public static final AppLogger logger = new AppLogger();

    public static final ArrayList<LogCallback> callbacks = new ArrayList<>();

    public static void log(String msg) {
        Log.d("AppLogger", msg);
        // Callbacks run on the caller's thread and receive no message. A callback that adds or
        // removes callbacks during this loop causes ConcurrentModificationException.
        for (LogCallback callback : callbacks) {
            callback.onComplete();
        }
    }
}
