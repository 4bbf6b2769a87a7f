package app.ads.scar;

import ads.AdInfo;
import ads.AdLoadListener;

import loaders.RewardedAdLoader;

/**
 * Load task for an SCAR-wrapped rewarded ad.
 */
public final class AdLoadTask2 implements Runnable {

  /** The adapter that owns this task and its cache. */
  public final ScarAdapter owner;

  /** The rewarded ad loader. */
  public final RewardedAdLoader loader;

  /** The ad configuration for the task. */
  public final AdInfo config;

  /** Creates a new task referencing the adapter, loader, and configuration. */
  public AdLoadTask2(ScarAdapter scarAdapter, RewardedAdLoader rewardedAdLoader, AdInfo adInfo) {
    owner = scarAdapter;
    loader = rewardedAdLoader;
    config = adInfo;
  }

  /** Loads the ad and caches the loader once it has loaded. */
  @Override public final void run() {
    // Fields are copied into finals for the anonymous listener, which keeps the rewarded loader
    // reachable until it fires.
    final RewardedAdLoader loader = this.loader;
    final ScarAdapter owner = this.owner;
    final AdInfo config = this.config;
    AdLoadListener listener = new AdLoadListener() {

      /** Caches the loader upon successful load. */
      @Override public final void onAdLoaded() {
        // The entry is keyed by config.title and written only on a successful load. A failed load
        // stores nothing.
        owner.b.put(config.title, loader);
      }
    };
    loader.load(listener);
  }
}
