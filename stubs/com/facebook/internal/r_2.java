package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's feature manager under the obfuscated name the code uses: only its
 * callback, which is told whether a feature is enabled.
 */
public final class r_2 {

    public interface a_2 {
        void d(boolean enabled);
    }
}
