package com.galdelia.android;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the attribution SDK (not served): no attribution server here, so every install is
 * organic; the info asked for is an empty map, and a connect is only recorded.
 */
public final class GaldeliaSDK {

    private static GaldeliaSDK instance;

    /** Whether connect was called. */
    public boolean connected;

    public static synchronized GaldeliaSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new GaldeliaSDK();
        }
        return instance;
    }

    public void setAppStore(AppStoreType store) {
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<>());
    }

    public void connect() {
        connected = true;
    }

    public enum AppStoreType {
        googleplay
    }
}
