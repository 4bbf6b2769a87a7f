/*
 * Logging helpers that prefix each tag with "TRuntime." and write only when Log.isLoggable allows
 * that tag at the level.
 */
package app.log;

import android.util.Log;

public final class RuntimeLog {
    public static String tag(String name) {
        return "TRuntime.".concat(name);
    }

    public static void debug(Object arg, String tag, String format) {
        tag = RuntimeLog.tag(tag);
        // Formatting runs only after the check, so a disabled tag costs no String.format call.
        if(Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Exception exception) {
        tag = RuntimeLog.tag(tag);
        if(Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, exception);
        }
    }
}
