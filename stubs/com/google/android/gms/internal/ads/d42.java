package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ChaCha20-Poly1305 HPKE AEAD of the Tink copy inside Google Mobile Ads (not
 * served), under its obfuscated name.
 */
public final class d42 implements e42 {
}
