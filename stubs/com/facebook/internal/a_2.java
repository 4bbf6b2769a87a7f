package com.facebook.internal;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's AppCall under the obfuscated names the code uses: a call to
 * another app, with its request code (a) and call id (b); e is the call waiting for its result,
 * guarded by the lock d.
 */
public final class a_2 {
    public static final a_3 d = new a_3();
    public static a_2 e;

    public final int a;
    public final UUID b;

    public a_2(int requestCode, UUID callId) {
        this.a = requestCode;
        this.b = callId;
    }

    public static final class a_3 {
    }
}
