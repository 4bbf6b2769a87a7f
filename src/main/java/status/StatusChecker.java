package status;

import app.data.AppPreferences;

/**
 * Whether the user has the premium status (the VIP flag the server lists also read); nothing in
 * the app sets it.
 */
public final class StatusChecker {

    public static boolean isEnabled() {
        return AppPreferences.getBoolean("is_vip");
    }
}
