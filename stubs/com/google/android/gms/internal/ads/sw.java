package com.google.android.gms.internal.ads;

import results.ResultSource.ResultListener;

/**
 * Stand-in for Google Mobile Ads' binder wrapper of the native ad callback, under its obfuscated
 * name.
 */
public final class sw {
    public final ResultListener listener;

    public sw(ResultListener listener) {
        this.listener = listener;
    }
}
