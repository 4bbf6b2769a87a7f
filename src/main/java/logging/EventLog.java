package logging;

import android.util.Log;

/**
 * Logs the NUT tunnel's events ("connect_success,0,country,ip", ...).
 */
public final class EventLog {

    public static void record(String event) {
        // Written at info level, one string per event.
        Log.i("EventLog", event);
    }
}
