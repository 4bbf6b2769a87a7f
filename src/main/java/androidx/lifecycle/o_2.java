package androidx.lifecycle;

import com.google.gson.Gson;

import adconfig.AdsConfig;

/**
 * The app's own helper that the shrinker placed under this package (not lifecycle code): reads the
 * ads config from its JSON.
 */
public final class o_2 {

    public static AdsConfig j(String json) {
        // A new Gson per call; empty input gives null, and malformed JSON throws.
        return new Gson().fromJson(json, AdsConfig.class);
    }
}
