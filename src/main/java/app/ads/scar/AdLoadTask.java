package app.ads.scar;

import ads.AdInfo;
import ads.AdLoadListener;

import app.ads3.ScarInterstitialAd;

/**
 * Load task for an SCAR-wrapped interstitial ad.
 */
public final class AdLoadTask implements Runnable {

  /** The adapter that owns this task and its cache. */
  public final ScarAdapter owner;

  /** The interstitial ad loader. */
  public final ScarInterstitialAd loader;

  /** The ad configuration for the task. */
  public final AdInfo config;

  /** Creates a new task referencing the adapter, loader, and configuration. */
  public AdLoadTask(ScarAdapter scarAdapter, ScarInterstitialAd interstitialAdLoader, AdInfo adInfo) {
    owner = scarAdapter;
    loader = interstitialAdLoader;
    config = adInfo;
  }

  /** Loads the ad and caches the loader once it has loaded. */
  @Override public final void run() {
    // Fields are copied into finals so the anonymous listener can capture them. The listener keeps
    // the loader reachable until it fires.
    final ScarInterstitialAd loader = this.loader;
    final ScarAdapter owner = this.owner;
    final AdInfo config = this.config;
    AdLoadListener listener = new AdLoadListener() {

      /** Caches the loader upon successful load. */
      @Override public final void onAdLoaded() {
        // Only a successful load stores anything. The loader is keyed by config.title, so a failed
        // load leaves owner.b untouched.
        owner.b.put(config.title, loader);
      }
    };
    loader.load(listener);
  }
}
