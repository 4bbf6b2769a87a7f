package com.google.android.gms.internal.ads;

/**
 * Stand-in for the load event info of Google Mobile Ads' video player copy (not served) under its
 * obfuscated name: a type only.
 */
public final class er2 {
}
