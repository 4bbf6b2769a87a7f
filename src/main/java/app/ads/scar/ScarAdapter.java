package app.ads.scar;

import android.content.Context;

import ads.AdInfo;

import androidx.lifecycle.y0_2;

import callback.Callback2;

import com.google.android.gms.internal.ads.c00;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import loaders.RewardedAdLoader;

import reader.CacheReader;
import app.ads3.ScarInterstitialAd;

/**
 * SCAR adapter that creates rewarded and interstitial ad loaders and caches each loader once its
 * ad has loaded.
 */
public final class ScarAdapter extends i_2 {

  /** Shared container of cached entries keyed by ad unit. */
  public final c00 cache = new c00();

  /**
   * Builds the adapter and installs a provider backed by the cache.
   *
   * @param config adapter configuration supplied by Unity SCAR.
   */
  public ScarAdapter(d_2 config) {
    super(config);
    // Field initializers run after super(config) and before this line, so cache already exists
    // here. The provider wraps the same instance that both load methods read.
    this.a = new CacheReader(cache);
  }

  /**
   * Loads a rewarded ad and caches its loader once loaded.
   *
   * @param context hosting context for the load.
   * @param adInfo parameters for the rewarded ad.
   * @param handler handler to receive callbacks.
   */
  @Override
  public final void a(Context context, AdInfo adInfo, ScarRewardedAdHandler handler) {
    String title = adInfo.title;
    // The entry for this title is cast to Callback2; an entry of any other type throws
    // ClassCastException.
    Callback2 cachedLoader = (Callback2) cache.a(title);
    d_2 config = d;
    RewardedAdLoader loader = new RewardedAdLoader(context, cachedLoader, adInfo, config, handler);
    // The load runs inside the task passed to y0_2.k, not in this call itself.
    y0_2.k(new AdLoadTask2(this, loader, adInfo));
  }

  /**
   * Loads an interstitial ad and caches its loader once loaded.
   *
   * @param context hosting context for the load.
   * @param adInfo parameters for the interstitial ad.
   * @param handler handler to receive callbacks.
   */
  @Override
  public final void b(Context context, AdInfo adInfo, ScarInterstitialAdHandler handler) {
    String title = adInfo.title;
    // Same lookup and cast as the rewarded path. Only the loader type and the task class differ.
    Callback2 cachedLoader = (Callback2) cache.a(title);
    d_2 config = d;
    ScarInterstitialAd loader = new ScarInterstitialAd(context, cachedLoader, adInfo, config, handler);
    y0_2.k(new AdLoadTask(this, loader, adInfo));
  }
}
