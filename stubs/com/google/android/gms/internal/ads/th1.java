package com.google.android.gms.internal.ads;

/**
 * Stand-in for a registration helper of the Tink copy inside Google Mobile Ads (not served), under
 * its obfuscated name. The ad SDK's crypto registry does no work here, so m(...) registers nothing.
 */
public final class th1 {

    private th1() {
    }

    public static void m(vy1 registry, j30 kdf, i30 kind) {
    }
}
