package util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * Facts about this app's own package, read through AppContext, and two small string helpers.
 */
public final class AppUtils {

    public static String getPackageName() {
        // Like every method here that reads AppContext, this throws NullPointerException if called
        // before the Application is set.
        return AppContext.get().getPackageName();
    }

    public static String getAppPackageName() {
        return getPackageName();
    }

    /**
     * The label shown under the launcher icon.
     */
    public static String getAppName() {
        ApplicationInfo info = AppContext.get().getApplicationInfo();
        return info.loadLabel(AppContext.get().getPackageManager()).toString();
    }

    public static String getAppLabel() {
        return getAppName();
    }

    public static String appLabel() {
        return getAppName();
    }

    /**
     * Notification channels of the app are named after the app.
     */
    public static String getChannelName() {
        return getAppName();
    }

    public static Drawable getAppIcon() {
        ApplicationInfo info = AppContext.get().getApplicationInfo();
        return info.loadIcon(AppContext.get().getPackageManager());
    }

    /**
     * -1 when the package cannot be read.
     */
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // getLongVersionCode keeps versionCodeMajor in its upper 32 bits; the int cast keeps only
        // the lower versionCode.
        return info == null ? -1 : (int) info.getLongVersionCode();
    }

    /**
     * An empty string when the package cannot be read or names no version.
     */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * True for a debuggable build.
     */
    public static boolean isDebug() {
        // Reads the debuggable flag of the installed package, whatever the build is named.
        return (AppContext.get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEmpty(String text) {
        // True for both null and "".
        return TextUtils.isEmpty(text);
    }

    /**
     * Joins the numbers with commas, e.g. [80, 443] gives "80,443"; a null list gives "".
     */
    public static String joinWithComma(List<Integer> list) {
        // An empty list also gives "".
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static void log(String msg) {
        Log.d("AppUtils", msg);
    }

    private static PackageInfo packageInfo() {
        try {
            // Flags 0 asks for no extra sections; only a package-not-found failure maps to null.
            return AppContext.get().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
