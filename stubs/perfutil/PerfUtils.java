package perfutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for Firebase Performance's utilities (not served): isLoggingEnabled reads the manifest's
 * firebase_performance_logcat_enabled meta-data (off when absent).
 */
public final class PerfUtils {

    private PerfUtils() {
    }

    public static boolean isLoggingEnabled(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
