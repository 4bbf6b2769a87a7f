package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal (not served) under its obfuscated name: the kind f under
 * which app/tasks/SharedHelpers registers an HMAC algorithm.
 */
public final class i30 {
    public static final i30 f = new i30();

    private i30() {
    }
}
