package platform;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ExitReasonLookup {

    /**
     * Every recorded exit of this app's processes, newest first (API 30 on).
     */
    public static List<ApplicationExitInfo> getHistoricalReasons(ActivityManager activityManager) {
        // null, 0, 0 mean this app's package, every process id, and no limit on the count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
