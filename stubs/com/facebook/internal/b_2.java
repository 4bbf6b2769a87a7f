package com.facebook.internal;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's attribution identifiers under the obfuscated names the code uses:
 * e tells whether ad tracking is limited; a_2.a(context) gives the app's identifiers (kept in f).
 * There is no advertising id service here, so no id is known and tracking is not limited.
 */
public final class b_2 {
    public static b_2 f;

    public boolean e;

    private b_2() {
    }

    public static final class a_2 {

        private a_2() {
        }

        public static synchronized b_2 a(Context context) {
            if (f == null) {
                f = new b_2();
            }
            return f;
        }
    }
}
