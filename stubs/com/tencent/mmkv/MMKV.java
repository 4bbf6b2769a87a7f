package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent's MMKV key-value store, whose native library does not run here. Each store,
 * named by its id, keeps its keys and values in a private SharedPreferences file of the context
 * given to initialize.
 */
public class MMKV {
    private static Context context;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Must run before any store is opened; returns the name the stores' files start with.
     */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        // A fixed name is returned here, unlike MMKV, which returns its root directory.
        return "mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    /** A missing key reads as 0. */
    public int decodeInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
