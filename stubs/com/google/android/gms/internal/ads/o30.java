package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal (not served) under its obfuscated name: a callback with
 * one method, which app/tasks/SharedHelpers implements as doing nothing.
 */
public interface o30 {
    void l();
}
