package logging;

import android.util.Log;

/**
 * Debug traces of the connection and screen flows, written to Logcat under the tag "DebugLog".
 */
public final class DebugLog {

    public static void print(String msg) {
        Log.d("DebugLog", msg);
    }

    /**
     * Same as print: both write at debug level under DebugLog.
     */
    public static void log(String msg) {
        Log.d("DebugLog", msg);
    }
}
