package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the log-tag helper that the scanner code calls under this name: the tag is the
 * simple name of the calling class.
 */
public final class c9_2 {

    private c9_2() {
    }

    public static String a() {
        String caller = new Throwable().getStackTrace()[1].getClassName();
        return caller.substring(caller.lastIndexOf('.') + 1);
    }
}
