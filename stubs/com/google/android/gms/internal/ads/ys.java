package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Stand-in for a Google Mobile Ads internal (not served) under its obfuscated name: the adapter
 * that reads a value from JSON, which app/tasks/SharedHelpers implements.
 */
public interface ys {
    Object a(JSONObject data);
}
