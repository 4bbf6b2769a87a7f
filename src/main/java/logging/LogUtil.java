package logging;

import android.util.Log;

/**
 * Short debug messages, written to Logcat under the tag "LogUtil".
 */
public final class LogUtil {

    public static void log(String msg) {
        Log.d("LogUtil", msg);
    }

    /**
     * Same level and tag as log, so the two names are interchangeable.
     */
    public static void debug(String msg) {
        Log.d("LogUtil", msg);
    }
}
