package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads flag under the obfuscated name the code uses: k.d() gives the
 * flag for background loading of rewarded-interstitial ads, off here.
 */
public final class hl_2 {
    public static final Flag k = () -> false;

    private hl_2() {
    }

    public interface Flag {
        Object d();
    }
}
