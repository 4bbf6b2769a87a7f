package sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import util.AppContext;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (not served): the application context (the app's
 * own, which the SDK takes at process start), the application id from the manifest's
 * com.facebook.sdk.ApplicationId meta-data (none here, so null), the SDK's executor, and the
 * "limit event and data usage" setting, off unless set in the SDK's preferences.
 */
public final class AppExecutors {
    private static Executor executor;

    private AppExecutors() {
    }

    /**
     * This never checks that the SDK is initialized, unlike FacebookSdk, which throws until it is.
     */
    public static Context getApplicationContext() {
        return AppContext.getContext();
    }

    public static Context getContext() {
        return getApplicationContext();
    }

    public static String getApplicationId() {
        Context context = getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public static boolean isDataUsageLimited(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
