package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own binding of a chip row of the settings list (the shrinker placed it under this
 * package; not ads code): a is the row, b the theme-colour card, c the chip group, d the colour
 * swatch.
 */
public final class yq2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    /**
     * Four Views in a fixed order. Swapped arguments compile but bind the wrong view.
     */
    public yq2(View a, View b, View c, View d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
