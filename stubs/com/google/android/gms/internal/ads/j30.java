package com.google.android.gms.internal.ads;

/**
 * Stand-in for the HKDF key-derivation function of the Tink copy inside Google Mobile Ads (not
 * served), under its obfuscated name: it only keeps its MAC algorithm.
 */
public final class j30 {
    public final String macAlgorithm;

    public j30(String macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }
}
