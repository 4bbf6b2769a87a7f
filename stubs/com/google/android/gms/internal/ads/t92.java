package com.google.android.gms.internal.ads;

/**
 * Stand-in for the HPKE parameters of the Tink copy inside Google Mobile Ads (not served), under its
 * obfuscated name: the KEM (B), KDF (A) and AEAD (z) identifiers.
 */
public final class t92 {
    private final int kem;
    private final int kdf;
    private final int aead;

    public t92(int kem, int kdf, int aead) {
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
    }

    public int B() {
        return kem;
    }

    public int A() {
        return kdf;
    }

    public int z() {
        return aead;
    }
}
