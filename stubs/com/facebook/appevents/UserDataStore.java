package com.facebook.appevents;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.AppExecutors;

/**
 * Stand-in for the Facebook SDK's UserDataStore (not served), under the obfuscated member names the
 * code uses: f holds the hashed user data by key, d tells whether it was loaded, a.a() loads it
 * from the SDK's preferences (where app/capture/StoreTask writes it), b is the log tag.
 */
public final class UserDataStore {
    public static final String b = "UserDataStore";
    public static final AtomicBoolean d = new AtomicBoolean(false);
    public static final Map<String, String> f = new ConcurrentHashMap<>();
    public static final Loader a = new Loader();

    private UserDataStore() {
    }

    public static final class Loader {

        private Loader() {
        }

        public synchronized void a() {
            if (d.get()) {
                return;
            }
            String stored = AppExecutors.getApplicationContext()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                    .getString("com.facebook.appevents.UserDataStore.internalUserData", "");
            if (!stored.isEmpty()) {
                try {
                    JSONObject json = new JSONObject(stored);
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        f.put(key, json.getString(key));
                    }
                } catch (JSONException ignored) {
                }
            }
            d.set(true);
        }
    }
}
