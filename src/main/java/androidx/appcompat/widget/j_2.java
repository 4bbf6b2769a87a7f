package androidx.appcompat.widget;

import android.text.TextUtils;

import java.util.UUID;

import app.data.AppPreferences;

/**
 * The app's own helpers that the shrinker placed under this package (not AppCompat code).
 */
public final class j_2 {

    /**
     * The user's id: a dash-free random UUID made once and kept with the profile uuid.
     */
    public static String o() {
        String uuid = AppPreferences.getSecureString("pref_key_uuid", "");
        // Only an empty or missing value makes a new id. Once stored, every later call returns the
        // same one.
        if (TextUtils.isEmpty(uuid)) {
            // The 36-character UUID string loses its four dashes, leaving 32 characters.
            uuid = UUID.randomUUID().toString().replaceAll("-", "");
            AppPreferences.putSecureString("pref_key_uuid", uuid);
        }
        return uuid;
    }
}
