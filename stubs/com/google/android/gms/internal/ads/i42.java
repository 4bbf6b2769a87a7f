package com.google.android.gms.internal.ads;

/**
 * Stand-in for the HPKE KEM type of the Tink copy inside Google Mobile Ads (not served), under its
 * obfuscated name. Nothing in the tree calls its members.
 */
public interface i42 {
}
