package logging;

import android.util.Log;

/**
 * Log of the ads layer, written to Logcat under the tag "AdLog" at the level each method names.
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    /**
     * log and debug both write at debug level, and info and logInfo both at info level, so either
     * name gives the same output.
     */
    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
