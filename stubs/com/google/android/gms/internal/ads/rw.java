package com.google.android.gms.internal.ads;

import android.os.Bundle;

import a8.AdListener;
import m8.a_2;

/**
 * Stand-in for Google Mobile Ads' native ad under its obfuscated name: a placeholder ad whose text
 * names the ad unit it was loaded for. Its impression and clicks go to the loader's AdListener.
 */
public final class rw extends a_2 {
    public final String adUnitId;
    private final AdListener adListener;
    public boolean destroyed;

    public rw(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    @Override
    public String getHeadline() {
        return "Test ad " + adUnitId;
    }

    @Override
    public String getBody() {
        return "Placeholder native ad";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public void recordImpression(Bundle bundle) {
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public void performClick(Bundle bundle) {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }
}
