package com.facebook.login;

import android.app.Activity;

/**
 * A step the app's screens post to their handler, under the name the build gave it. Kind 3 closes
 * the splash once the screen after it has opened.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Other kinds do nothing. For kind 3, target must be an Activity.
        if (kind == 3) {
            ((Activity) target).finish();
        }
    }
}
