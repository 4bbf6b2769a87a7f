package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's fetched app settings under the obfuscated names the code uses: m
 * is the JSON of the automatic advanced matching rules.
 */
public final class w_2 {
    public final String m;

    public w_2(String m) {
        this.m = m;
    }
}
