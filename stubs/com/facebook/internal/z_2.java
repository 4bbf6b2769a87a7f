package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's app settings manager under the obfuscated names the code uses: a
 * is the manager, f(appId, force) asks Facebook's server for an app's settings. The server is not
 * reached here: there are no settings (null).
 */
public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    public static w_2 f(String applicationId, boolean forceRequery) {
        return null;
    }
}
