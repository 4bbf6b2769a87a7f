package app.ads6;

import app.ads.fullscreen.BaseAd;

/**
 * Told how the load of an ad place goes: started, succeeded with the ad (fromCache when it came from
 * the cache) or failed with an error code. The app names each of the three under four sets of
 * names: the ad holders call onAdRequest, onAdLoaded and onAdLoadFailed; SyncAdLoader calls
 * onLoadStart, onLoadSuccess and onLoadFailed; AdManager calls onResult and onFailure. Each name
 * hands on to the next set (onAdRequest to onLoadStart to onReady to onLoading, and so on), so a
 * listener overrides the set it knows and hears every caller.
 */
public interface AdLoadCallback {

    /**
     * Overriding a middle name such as onReady cuts the chain: onLoading is then reached only if
     * the override calls it.
     */
    default void onAdRequest() {
        onLoadStart();
    }

    /**
     * fromCache is passed along unchanged all the way to onAdReady.
     */
    default void onAdLoaded(BaseAd ad, boolean fromCache) {
        onLoadSuccess(ad, fromCache);
    }

    default void onAdLoadFailed(String errorCode) {
        onLoadFailed(errorCode);
    }

    default void onLoadStart() {
        onReady();
    }

    default void onLoadSuccess(BaseAd ad, boolean fromCache) {
        onResult(ad, fromCache);
    }

    default void onLoadFailed(String errorCode) {
        onFailure(errorCode);
    }

    default void onReady() {
        onLoading();
    }

    default void onResult(BaseAd ad, boolean fromCache) {
        onAdReady(ad, fromCache);
    }

    default void onFailure(String errorCode) {
        onAdFailed(errorCode);
    }

    /**
     * The last names of each chain do nothing by default, so an event with no override is ignored.
     */
    default void onLoading() {
    }

    default void onAdReady(BaseAd ad, boolean fromCache) {
    }

    default void onAdFailed(String errorCode) {
    }
}
