package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Google Mobile Ads' executors under the obfuscated name the code uses: b is its
 * background executor.
 */
public final class n20 {
    public static final Executor b = Executors.newCachedThreadPool();

    private n20() {
    }
}
