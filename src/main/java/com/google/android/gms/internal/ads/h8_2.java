package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own binding of the tabs page (the shrinker placed it under this package; not ads
 * code): b is the root, c the text. The kind is the binding's number in the shrunk class.
 */
public final class h8_2 {
    public final int a;
    public final View b;
    public final View c;

    /**
     * Views are stored as given. None is checked for null, so a missing view fails only when it is
     * used.
     */
    public h8_2(int a, View b, View c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
