package com.unity3d.scar.adapter.common;

import ads.AdInfo;

/**
 * Stand-in for Unity Ads' GMAAdsError under its obfuscated name: a() is the error of an ad shown
 * before it loaded.
 */
public final class b_2 extends GMAAdsError {

    public b_2(String message) {
        super(message);
    }

    public static b_2 a(AdInfo adInfo) {
        return new b_2("Cannot show ad that is not loaded for placement " + adInfo.title);
    }
}
