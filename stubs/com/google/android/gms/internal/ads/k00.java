package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import a8.n_2;
import ad.RewardedInterstitialAdLoader;

/**
 * Stand-in for Google Mobile Ads' rewarded-interstitial ad under the obfuscated name the code uses:
 * a is its ad service, b its context. A placeholder ad: it has no content to show.
 */
public final class k00 extends RewardedInterstitialAdLoader {
    public final sz a;
    public final Context b;
    public final String adUnitId;

    public k00(Context context, String adUnitId) {
        this.b = context.getApplicationContext();
        this.adUnitId = adUnitId;
        this.a = new sz(adUnitId);
    }

    @Override
    public n_2 getAdapter() {
        return new n_2();
    }

    @Override
    public void show(Activity activity) {
    }
}
