package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's app event (not served) under the obfuscated name the code uses:
 * d is the event's name.
 */
public final class d_2 {
    public final String d;

    public d_2(String name) {
        this.d = name;
    }
}
