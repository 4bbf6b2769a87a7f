package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import app.data.AppPreferences;

/**
 * The app's own helpers that the shrinker placed under this package (not Google code): the apps the
 * per-app proxy screen chose.
 */
public final class of_2 {

    /**
     * The apps sent through the tunnel when not all are: the stored "a,b," list.
     */
    public static ArrayList<String> b() {
        ArrayList<String> apps = new ArrayList<>();
        // Splitting "a,b," gives a and b. An empty stored value gives one empty piece, which the
        // check drops.
        for (String app : AppPreferences.getSecureString("key_allow_app_list_1", "").split(",")) {
            if (!TextUtils.isEmpty(app)) {
                apps.add(app);
            }
        }
        return apps;
    }

    /**
     * The apps kept out of the tunnel when all others go through it: none is chosen anywhere.
     */
    public static ArrayList<String> e() {
        // A new list on every call, so callers may change it.
        return new ArrayList<>();
    }
}
