package com.flurry.android;

/**
 * Stand-in for Flurry's performance metric flags (not served).
 */
public final class FlurryPerformance {
    public static final int ALL = 3;
}
