package com.google.android.gms.internal.ads;

/**
 * The app's own holder of a popup menu's item-click callback (the shrinker placed it under this
 * package; not ads code): a is the callback.
 */
public final class z00 {
    /**
     * Held as Object, so callers must cast it to the callback type.
     */
    public final Object a;

    public z00(Object callback) {
        this.a = callback;
    }
}
