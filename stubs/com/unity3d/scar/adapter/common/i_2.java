package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdInfo;
import collector.SignalsCollector;

/**
 * Stand-in for Unity Ads' SCAR adapter base (not served) under its obfuscated name: a collects the
 * signals, b holds the loaded ads by placement, d is told of errors; subclasses load rewarded (a)
 * and interstitial (b) ads.
 */
public abstract class i_2 {
    public SignalsCollector a;
    public final Map<String, Object> b = new ConcurrentHashMap<>();
    public final d_2 d;

    public i_2(d_2 errorHandler) {
        this.d = errorHandler;
    }

    public abstract void a(Context context, AdInfo adInfo, ScarRewardedAdHandler handler);

    public abstract void b(Context context, AdInfo adInfo, ScarInterstitialAdHandler handler);
}
