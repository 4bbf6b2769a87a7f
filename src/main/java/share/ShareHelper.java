package share;

import android.app.Activity;

import base.BaseActivity;

/**
 * Shares the app's store link through the share sheet of a screen of the app.
 */
public final class ShareHelper {

    /**
     * activity must be a BaseActivity, or the cast throws.
     */
    public static void share(Activity activity) {
        ((BaseActivity) activity).shareApp();
    }
}
