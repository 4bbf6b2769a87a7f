package com.facebook.internal;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's callback manager under the obfuscated name the code uses: only its
 * callback a_2, which is handed an activity result and tells whether it took it.
 */
public final class e_2 {

    private e_2() {
    }

    public interface a_2 {
        boolean a(int resultCode, Intent data);
    }
}
