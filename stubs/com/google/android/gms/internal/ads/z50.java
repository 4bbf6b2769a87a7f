package com.google.android.gms.internal.ads;

/**
 * Stand-in for the X25519 HPKE KEM of the Tink copy inside Google Mobile Ads (not served), under its
 * obfuscated name: it only keeps its kind and its key-derivation function.
 */
public final class z50 implements i42 {
    public final int kind;
    public final j30 kdf;

    public z50(int kind, j30 kdf) {
        this.kind = kind;
        this.kdf = kdf;
    }
}
