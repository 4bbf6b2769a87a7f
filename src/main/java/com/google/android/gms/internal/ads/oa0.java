package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own binding of a history entry row (the shrinker placed it under this package; not
 * ads code): a the card, b the title, c the icon, d the time, e the url.
 */
public final class oa0 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    /**
     * All five are Views, so swapped arguments compile and show up only at runtime.
     */
    public oa0(View a, View b, View c, View d, View e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
