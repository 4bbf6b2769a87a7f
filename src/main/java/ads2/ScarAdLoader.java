/*
 * Builds a rewarded or interstitial loader for an AdInfo and hands it to y0_2.k, wrapped in a
 * caching runnable that records the loader in b after its ad loads. Each loader gets the entry
 * that cache.a returns for the ad's title, cast to Callback2, along with the inherited field d and
 * the caller's handler.
 */
package ads2;

import android.content.Context;

import androidx.lifecycle.y0_2;

import ads.AdInfo;
import callback.Callback2;
import com.google.android.gms.internal.ads.c00;
import app.ads3.ScarInterstitialAd;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import loaders.RewardedAdLoader;
import reader.CacheReader;

public final class ScarAdLoader extends i_2 {
    public final c00 cache;

    public ScarAdLoader(d_2 unityNativeCallbackProxy) {
        super(unityNativeCallbackProxy);
        // The cache must exist before a is assigned, because the CacheReader is built from it.
        cache = new c00();
        a = new CacheReader(cache);
    }

    @Override
    public final void a(Context context, AdInfo params, ScarRewardedAdHandler listener) {
        // The cast throws ClassCastException if cache.a returns a non-Callback2 object, while a
        // null result passes through unchanged.
        RewardedAdLoader object = new RewardedAdLoader(context, (Callback2) cache.a(params.title), params, d, listener);

        y0_2.k(new CacheRewardedAdRunnable(this,
                object,
                params));
    }

    @Override
    public final void b(Context context, AdInfo params, ScarInterstitialAdHandler listener) {
        ScarInterstitialAd object = new ScarInterstitialAd(context, (Callback2) cache.a(params.title), params, d, listener);

        y0_2.k(new CacheInterstitialAdRunnable(this,
                object,
                params));
    }
}
