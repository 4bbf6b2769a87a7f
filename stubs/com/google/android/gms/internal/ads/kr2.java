package com.google.android.gms.internal.ads;

/**
 * Stand-in for the media load data of Google Mobile Ads' video player copy (not served) under its
 * obfuscated name: a type only.
 */
public final class kr2 {
}
