package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Unity Ads' signals result under the obfuscated name the code uses: each signal's
 * query by name, and the message of the last failure.
 */
public final class yv {
    public final Map<String, String> signals = new HashMap<>();
    public String message;
}
