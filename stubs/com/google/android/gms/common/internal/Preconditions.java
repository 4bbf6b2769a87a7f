package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * Stand-in for Play services' Preconditions (not served): checkNotNull, and checkMainThread, which
 * throws off the main thread.
 */
public final class Preconditions {

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
