/*
 * Hands an app-open source's load result to its SyncAdLoader, which logs a matched or missed
 * request, then caches and reports the ad or continues with the next source in the place's list.
 */
package app.ads;

import app.ads.fullscreen.BaseAd;

import app.ads6.AdLoadCallback;

public final class OpenCallback implements AdLoadCallback {
    public final SyncAdLoader loader;

    public OpenCallback(SyncAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoadStart() {
    }

    @Override
    public final void onLoadSuccess(BaseAd baseAd, boolean flag) {
        SyncAdLoader.addRequestRecord(loader, true);
        loader.reportRequests();
        SyncAdLoader.handleLoadSuccess(loader, baseAd);
    }

    @Override
    public final void onLoadFailed(String errorCode) {
        SyncAdLoader.addRequestRecord(loader, false);
        loader.loadNextOrFail(errorCode);
    }
}
