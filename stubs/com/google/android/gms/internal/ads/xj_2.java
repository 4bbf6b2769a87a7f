package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' flag definitions under the obfuscated name the code uses: a
 * readies the flags for a context (none to read here), M8 is the key of the flag that moves a
 * rewarded-interstitial load off the main thread.
 */
public final class xj_2 {
    public static final Object M8 = new Object();

    private xj_2() {
    }

    public static void a(Context context) {
    }
}
