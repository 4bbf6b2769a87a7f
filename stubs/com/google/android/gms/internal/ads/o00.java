package com.google.android.gms.internal.ads;

/**
 * Stand-in for Unity Ads' SCAR ad listener base under the obfuscated name the code uses: b is told
 * when the ad has loaded.
 */
public abstract class o00 {
    public Object b;
}
