package com.unity3d.scar.adapter.common;

import ads.AdInfo;

/**
 * Stand-in for Unity Ads' GMAAdsError: an error the SCAR adapter reports to the Unity SDK.
 */
public class GMAAdsError {
    public final String message;

    public GMAAdsError(String message) {
        this.message = message;
    }

    public static GMAAdsError AdNotLoadedError(AdInfo adInfo) {
        return b_2.a(adInfo);
    }
}
