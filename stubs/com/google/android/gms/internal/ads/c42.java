package com.google.android.gms.internal.ads;

/**
 * Stand-in for the AES-GCM HPKE AEAD of the Tink copy inside Google Mobile Ads (not served), under
 * its obfuscated name: it only keeps its key length.
 */
public final class c42 implements e42 {
    public final int keyLength;

    public c42(int keyLength) {
        this.keyLength = keyLength;
    }
}
