package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' mediation adapter factory under its obfuscated name; the
 * placeholder ads need no adapters.
 */
public final class rt {
}
