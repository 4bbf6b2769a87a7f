package com.google.android.gms.internal.ads;

import app.ads6.AdLoadCallback;

/**
 * The app's own load callback that the shrinker placed under this package (not ad SDK code): a
 * load whose outcome nobody waits for (the loading dialog's "home" preload).
 */
public final class uk0 implements AdLoadCallback {
}
