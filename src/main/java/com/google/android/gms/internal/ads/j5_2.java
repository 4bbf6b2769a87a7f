package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The app's own binding of a history date header row (the shrinker placed it under this package;
 * not ads code): a is the row, b its label.
 */
public final class j5_2 {
    public final View a;
    public final View b;

    /**
     * Views are kept as passed, with no null check.
     */
    public j5_2(View a, View b) {
        this.a = a;
        this.b = b;
    }
}
