package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's fetch handler (not served) under the obfuscated name the
 * code uses: the metadata client it writes fetch outcomes to, and its retry intervals, which
 * nothing in the tree fills or reads.
 */
public class a_2 {
    public static int[] k;

    public final b_2 h;

    public a_2(b_2 h) {
        this.h = h;
    }
}
