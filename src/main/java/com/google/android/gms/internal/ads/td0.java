package com.google.android.gms.internal.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's holder of a callback that takes one value (the engine menu's item callback); the name
 * is the one the build gave it.
 */
public final class td0<T> {
    /**
     * Set once at construction and never replaced.
     */
    public final Function1<T, Unit> b;

    public td0(Function1<T, Unit> b) {
        this.b = b;
    }
}
