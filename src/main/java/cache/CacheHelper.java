package cache;

import app.data.AppPreferences;

/**
 * After every config source failed, the remembered last successful API is dropped, so the next
 * load tries the sources in their full order.
 */
public final class CacheHelper {

    public static void clear() {
        // The key must match the one the loader saves its last successful API under.
        AppPreferences.putSecureString("last_success_data_api_123", "");
    }
}
