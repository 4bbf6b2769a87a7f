package app.ads.scar3;

import a8.AdRequest;

import android.content.Context;

import collector.SignalRequest;
import collector.SignalsCollector;

import com.google.android.gms.internal.ads.yv;

import query.SignalQuery;
import requests.AdRequestFactory;

/**
 * Requests ad signals. It builds a fresh AdRequest from the factory and wraps the group and
 * handler in a SignalRequest inside a SignalCallback. It then starts SignalQuery.generate, which
 * reports back through that callback.
 */
public final class SignalProvider extends SignalsCollector {
    public final AdRequestFactory builderFactory;

    public SignalProvider(AdRequestFactory builderFactory) {
        this.builderFactory = builderFactory;
    }

    @Override
    public final void requestSignal(Context context, String signalKey, boolean showAds, com.unity3d.scar.adapter.common.a_2 group, yv handler) {
        AdRequest.Builder builder = this.builderFactory.newBuilder();
        AdRequest adRequest = new AdRequest(builder);
        SignalCallback callback = new SignalCallback(signalKey,
                new SignalRequest<>(group, null, handler));
        // The same flag picks the code passed to generate: true gives 2 and false gives 3.
        SignalQuery.generate(context, showAds ? 2 : 3, adRequest, callback);
    }

    @Override
    public final void requestFormatSignal(Context context, boolean showAds, com.unity3d.scar.adapter.common.a_2 group, yv handler) {
        // true selects the interstitial signal key and false the rewarded one, and the flag is
        // passed on so the generate code matches.
        String signalKey = showAds ? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal";
        requestSignal(context, signalKey, showAds, group, handler);
    }
}
