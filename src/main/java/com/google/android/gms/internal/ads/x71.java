package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own binding of the logcat page (layout fragment_mud_log; the shrinker placed it under
 * this package, not ads code): a the root, b the refresh button, c the progress bar, d the scroll
 * view, e the log text.
 */
public final class x71 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    /**
     * Five Views in a fixed order. Swapped arguments compile but bind the wrong view.
     */
    public x71(View a, View b, View c, View d, View e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
