package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Timer (not served): the moment it was made.
 */
public final class Timer {
    public final long nanoTime = System.nanoTime();
}
