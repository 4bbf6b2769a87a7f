package com.google.android.gms.internal.ads;

/**
 * Stand-in for a string helper that the build outlined under this name: app/grid/IntPair calls it
 * to finish its text.
 */
public final class ra2 {

    private ra2() {
    }

    /** Appends value and then end to sb, and returns the whole text. */
    public static String e(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
