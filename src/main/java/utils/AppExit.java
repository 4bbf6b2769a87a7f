package utils;

import android.app.Activity;

/**
 * Leaves the app from one of its screens.
 */
public final class AppExit {

    /**
     * Finishes the given activity and every activity below it in its task.
     */
    public static void exit(Activity activity) {
        // Only the activities are finished; the process itself keeps running.
        activity.finishAffinity();
    }
}
