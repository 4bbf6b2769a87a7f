package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Stand-in for Firebase Remote Config's metadata client (not served) under the obfuscated name the
 * code uses: the preferences that hold fetch metadata, and the lock for writing them.
 */
public class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences a) {
        this.a = a;
    }
}
