package com.google.android.gms.internal.ads;

/**
 * Stand-in for the NIST-curve HPKE KEM of the Tink copy inside Google Mobile Ads (not served), under
 * its obfuscated name: b(curve) makes one for a curve, which it only keeps.
 */
public final class o42 implements i42 {
    public final int curve;

    private o42(int curve) {
        this.curve = curve;
    }

    public static o42 b(int curve) {
        return new o42(curve);
    }
}
