/*
 * Wraps one named SharedPreferences file. getInstance returns a single shared instance for the
 * sp_app_ads file, kept in a static map.
 */
package app.util2;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class AdsPrefs {
    public final SharedPreferences prefs;
    public static final HashMap cache;

    public AdsPrefs(String str) {
        Application appCtx = AppHolder.getApplication();
        // Mode 0 is Context.MODE_PRIVATE; AppHolder must already hold the Application, or this
        // throws.
        this.prefs = appCtx.getSharedPreferences(str, 0);
    }

    public final boolean getBoolean(String key, boolean def) {
        return this.prefs.getBoolean(key, def);
    }


    public final void putBoolean2(String key, boolean value, boolean synced) {
        SharedPreferences.Editor e = this.prefs.edit();
        // commit writes to disk before returning, while apply updates memory at once and writes in
        // the background.
        if (synced) {
            e.putBoolean(key, value).commit();
        } else {
            e.putBoolean(key, value).apply();
        }
    }


    static {
        cache = new HashMap();
    }

    public static AdsPrefs getInstance() {
        HashMap cache = AdsPrefs.cache;
        AdsPrefs obj = (AdsPrefs) cache.get("sp_app_ads");
        if (obj != null) {
            return obj;
        }

        // The lookup is repeated under the class lock, so callers that race past the first check
        // still share one instance.
        synchronized (AdsPrefs.class) {
            obj = (AdsPrefs) cache.get("sp_app_ads");
            if (obj != null) {
                return obj;
            }
            obj = new AdsPrefs("sp_app_ads");
            cache.put("sp_app_ads", obj);
            return obj;
        }
    }
}
