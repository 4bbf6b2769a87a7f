package adguard;

import android.os.SystemClock;

import app.data.AppPreferences;

/**
 * Guards an ad network against repeated clicks: BaseAd counts each click under
 * "key_cur_click_count_" and stamps it under "key_last_click_ms_" (time since boot). Clicks count
 * while the last one is under an hour old; from the third on, the network's ads are blocked until
 * that hour has passed.
 */
public final class AdClickGuard {
    public static final long WINDOW_MS = 3600000L;
    public static final int MAX_CLICKS = 3;

    public static int getClickCount(String platform) {
        long lastClick = AppPreferences.getLong("key_last_click_ms_" + platform, -1L);
        // Time since boot restarts at a reboot, so a negative gap means the stamp is from before
        // one, and the count starts again at 0.
        long sinceLastClick = SystemClock.elapsedRealtime() - lastClick;
        if (lastClick < 0 || sinceLastClick < 0 || sinceLastClick >= WINDOW_MS) {
            return 0;
        }
        return AppPreferences.getInt("key_cur_click_count_" + platform, 0);
    }

    public static boolean isBlocked(String platform) {
        // Three clicks within the hour block; a count of 2 still lets ads through.
        return getClickCount(platform) >= MAX_CLICKS;
    }
}
