package com.google.android.gms.internal.ads;

/**
 * The app's own state that the shrinker placed under this package (not ad SDK code): the time of
 * the last accepted tap that opens a country's servers.
 */
public final class ok0 {
    /**
     * Static and not synchronized; it starts at 0 and lasts for the process.
     */
    public static long f;
}
