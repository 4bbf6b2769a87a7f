package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' crash reporter under the obfuscated name the code uses:
 * b(context).a(where, error) logs the error instead of reporting it.
 */
public final class tx {
    private static final tx instance = new tx();

    private tx() {
    }

    public static tx b(Context context) {
        return instance;
    }

    public void a(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
