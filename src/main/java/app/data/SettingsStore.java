/*
 * Opens a private SharedPreferences file through a cache of instances keyed by file name;
 * getInstance builds and caches the "my_app_settings" store on first use. AppContext.get() must
 * already return a context when any store is built.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import util.AppContext;

@SuppressLint("ApplySharedPref")
public final class SettingsStore {

    // Instances cached by preferences file name.
    public static final HashMap<String, SettingsStore> INSTANCES = new HashMap<>();

    public final SharedPreferences preferences;

    public static SettingsStore getInstance() {
        // The first lookup runs without the lock so later calls avoid it. The second lookup inside
        // the lock keeps two threads from both building and caching a store.
        SettingsStore instance = INSTANCES.get("my_app_settings");
        if (instance == null) {
            synchronized (SettingsStore.class) {
                instance = INSTANCES.get("my_app_settings");
                if (instance == null) {
                    instance = new SettingsStore("my_app_settings");
                    INSTANCES.put("my_app_settings", instance);
                }
            }
        }
        return instance;
    }

    /**
     * The constructor opens the named file but does not add the store to INSTANCES; only
     * getInstance caches it.
     */
    public SettingsStore(String name) {
        this.preferences = AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
