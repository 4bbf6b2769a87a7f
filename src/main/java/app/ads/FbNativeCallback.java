/*
 * Bridges a Facebook native source's load events to its SyncAdLoader, logging each stage with the
 * place ID. Success records a matched request, reports and caches the ad. Failure records a miss
 * and advances to the next source.
 */
package app.ads;

import app.ads.fullscreen.BaseAd;

import app.ads6.AdLoadCallback;

import logging.AdLog;

public final class FbNativeCallback implements AdLoadCallback {
    public final SyncAdLoader loader;

    public FbNativeCallback(SyncAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadStart() {
        // Reads adPlace without a null check, so the loader must have been built from a non-null
        // config item.
        AdLog.debug("adPlaceId = " + loader.adPlace.placeId + " start load...");
    }

    @Override
    public final void onLoadSuccess(BaseAd baseAd, boolean flag) {
        AdLog.debug("adPlaceId = " + loader.adPlace.placeId + " on load success");
        SyncAdLoader.addRequestRecord(loader, true);
        loader.reportRequests();
        SyncAdLoader.handleLoadSuccess(loader, baseAd);
    }

    @Override
    public final void onLoadFailed(String errorCode) {
        AdLog.debug("adPlaceId = " + loader.adPlace.placeId + " on load error = " + errorCode);
        // Record before advancing; loadNextOrFail moves loadPosition past the source being
        // recorded here.
        SyncAdLoader.addRequestRecord(loader, false);
        loader.loadNextOrFail(errorCode);
    }
}
